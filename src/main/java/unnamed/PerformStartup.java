/*
 * Session effect with no fields. Every instance equals any other, hashes to 0 and prints as
 * PerformStartup{}.
 */
package unnamed;

public final class PerformStartup extends SessionEffect {
    PerformStartup() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof PerformStartup);
    }

    @Override
    public int hashCode() {
        int h = 0;
        return h;
    }

    @Override
    public String toString() {
        return "PerformStartup{}";
    }
}
