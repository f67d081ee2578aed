package unnamed;

/**
 * Why a password is refused.
 */
public enum PasswordErrorKind {
    TOO_SHORT,
    TOO_WEAK
}
