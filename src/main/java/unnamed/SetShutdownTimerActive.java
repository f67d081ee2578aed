/*
 * Session effect carrying one boolean, compared by value.
 */
package unnamed;

public final class SetShutdownTimerActive extends SessionEffect {
    private final boolean active;

    SetShutdownTimerActive(boolean active) {
        super();
        this.active = active;
    }

    public final boolean isActive() {
        return active;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SetShutdownTimerActive)) {
            return false;
        }
        final SetShutdownTimerActive other = (SetShutdownTimerActive) obj;
        // Boxes the other flag and compares it with this one. For example, true against true is
        // equal, and true against false returns false.
        if (Boolean.valueOf(other.active).equals(this.active) == false) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplying the starting 0 leaves 0, so the hash is Boolean's own: 1231 for true and
        // 1237 for false.
        int h = 0;
        h *= 1000003;
        h ^= Boolean.valueOf(active).hashCode();
        return h;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SetShutdownTimerActive{");
        sb.append("isActive=").append(active);
        sb.append('}');
        return sb.toString();
    }
}
