/*
 * Closed set of session event kinds, each with a factory method. accept takes one mapper per
 * subclass, and a subclass calls the mapper for its own type, as SessionEventOccurred and
 * ShutdownTimerElapsed do. This gives an exhaustive dispatch without instanceof checks.
 */
package unnamed;

public abstract class SessionEvent {
    SessionEvent() {
    }

    public static SessionEvent startupCompleted() {
        return new StartupCompleted();
    }

    public static SessionEvent startupFailed() {
        return new StartupFailed();
    }

    public static SessionEvent uiForegroundStateChanged(boolean foregrounded) {
        return new UiForegroundStateChanged(foregrounded);
    }

    public static SessionEvent shutdownTimerElapsed() {
        return new ShutdownTimerElapsed();
    }

    public static SessionEvent occurred(AuthEvent event) {
        return new SessionEventOccurred(event);
    }

    /**
     * Adding a kind means adding a parameter here, which makes every caller supply a mapper for
     * it.
     */
    public abstract <R> R accept(
            Mapper<StartupCompleted, R> startupCompleted,
            Mapper<StartupFailed, R> startupFailed,
            Mapper<UiForegroundStateChanged, R> uiForegroundStateChanged,
            Mapper<ShutdownTimerElapsed, R> shutdownTimerElapsed,
            Mapper<SessionEventOccurred, R> sessionEventOccurred);
}
