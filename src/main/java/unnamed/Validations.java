/*
 * Negates Validatable.isValid, so code that holds only a Validatable can ask whether it is
 * invalid.
 */
package unnamed;

/**
 * Helpers for validatable values.
 */
public final class Validations {
    private Validations() {
    }

    public static boolean isInvalid(Validatable validatable) {
        return !validatable.isValid();
    }
}
