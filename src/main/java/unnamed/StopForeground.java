/*
 * Session effect with no fields. Every instance equals any other, hashes to 0 and prints as
 * StopForeground{}.
 */
package unnamed;

public final class StopForeground extends SessionEffect {
    StopForeground() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof StopForeground);
    }

    @Override
    public int hashCode() {
        int h = 0;
        return h;
    }

    @Override
    public String toString() {
        return "StopForeground{}";
    }
}
