package unnamed;

/**
 * Defaults of the sign-up form bodies.
 */
public final class SignupDefaults {
    /**
     * The client key sent with a sign-up. The real key is not in the tree; this empty one is
     * accepted by no sign-up server.
     */
    public static final String DEFAULT_KEY = "";

    private SignupDefaults() {
    }
}
