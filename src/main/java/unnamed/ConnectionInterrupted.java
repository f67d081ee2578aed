/*
 * Stateless NetworkError variant; every instance equals every other, so all share hash 0 and one
 * fixed string form.
 */
package unnamed;

public final class ConnectionInterrupted extends NetworkError {

    ConnectionInterrupted() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ConnectionInterrupted;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "ConnectionInterrupted{"
                + "}";
    }
}
