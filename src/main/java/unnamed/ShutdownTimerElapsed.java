/*
 * Session event with no fields. Every instance equals any other and hashes to 0. accept calls only
 * the shutdownTimerElapsed mapper and ignores the other four.
 */
package unnamed;

public final class ShutdownTimerElapsed extends SessionEvent {
    ShutdownTimerElapsed() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ShutdownTimerElapsed);
    }

    @Override
    public int hashCode() {
        int h = 0;
        return h;
    }

    @Override
    public String toString() {
        return "ShutdownTimerElapsed{}";
    }

    @Override
    public final <R> R accept(
            Mapper<StartupCompleted, R> startupCompleted,
            Mapper<StartupFailed, R> startupFailed,
            Mapper<UiForegroundStateChanged, R> uiForegroundStateChanged,
            Mapper<ShutdownTimerElapsed, R> shutdownTimerElapsed,
            Mapper<SessionEventOccurred, R> sessionEventOccurred) {
        return shutdownTimerElapsed.map(this);
    }
}
