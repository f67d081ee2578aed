/*
 * Session event wrapping one AuthEvent, compared by value. In accept it picks the last mapper.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class SessionEventOccurred extends SessionEvent {
    private final AuthEvent event;

    SessionEventOccurred(AuthEvent event) {
        super();
        // Null is rejected here, so the other methods can use event without checks.
        this.event = Preconditions.<AuthEvent>checkNotNull(event);
    }

    public final AuthEvent getEvent() {
        return event;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SessionEventOccurred)) {
            return false;
        }
        final SessionEventOccurred other = (SessionEventOccurred) obj;
        return other.event.equals(event);
    }

    @Override
    public int hashCode() {
        // Multiplying the starting 0 leaves 0, so the hash equals event.hashCode().
        int h = 0;
        h *= 1000003;
        h ^= event.hashCode();
        return h;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SessionEventOccurred{");
        sb.append("event=").append(event);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final <R> R accept(
            Mapper<StartupCompleted, R> startupCompleted,
            Mapper<StartupFailed, R> startupFailed,
            Mapper<UiForegroundStateChanged, R> uiForegroundStateChanged,
            Mapper<ShutdownTimerElapsed, R> shutdownTimerElapsed,
            Mapper<SessionEventOccurred, R> sessionEventOccurred) {
        // Only the sessionEventOccurred mapper is called, and the other four are ignored.
        return sessionEventOccurred.map(this);
    }
}
