/*
 * Session effect with no fields. Every instance equals any other and hashes to 0, so any two
 * compare as the same effect.
 */
package unnamed;

public final class PerformShutdown extends SessionEffect {
    PerformShutdown() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof PerformShutdown);
    }

    @Override
    public int hashCode() {
        int h = 0;
        return h;
    }

    @Override
    public String toString() {
        return "PerformShutdown{}";
    }
}
