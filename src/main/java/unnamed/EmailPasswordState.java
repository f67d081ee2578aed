/*
 * Immutable pair of the email and password field states, passed as one value so that both fields
 * are rendered from the same snapshot.
 */
package unnamed;

/**
 * What the email and password fields show together.
 */
public final class EmailPasswordState {
    private final EmailState emailState;
    private final PasswordState passwordState;

    public EmailPasswordState(EmailState emailState, PasswordState passwordState) {
        this.emailState = emailState;
        this.passwordState = passwordState;
    }

    public EmailState getEmailState() {
        return emailState;
    }

    public PasswordState getPasswordState() {
        return passwordState;
    }
}
