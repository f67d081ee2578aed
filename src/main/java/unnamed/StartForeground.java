/*
 * Session effect with no fields. Every instance equals any other, hashes to 0 and prints as
 * StartForeground{}.
 */
package unnamed;

public final class StartForeground extends SessionEffect {
    StartForeground() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof StartForeground);
    }

    @Override
    public int hashCode() {
        int h = 0;
        return h;
    }

    @Override
    public String toString() {
        return "StartForeground{}";
    }
}
