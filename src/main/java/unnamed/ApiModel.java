package unnamed;

/**
 * Marks the server answers of the sign-up API.
 */
public final class ApiModel {
    private ApiModel() {
    }

    /** An answer read from the server's JSON. */
    public interface Parsable {
    }

    /** An answer that carries a status. */
    public interface Statused {
    }
}
