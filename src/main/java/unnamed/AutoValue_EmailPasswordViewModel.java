/*
 * Pairs the email field's state with the kind of password error as an immutable value for display.
 * The nested Builder collects both values, and build() throws unless both were set to non-null
 * values, so equals and hashCode can use them without null checks.
 */
package unnamed;

import com.spotify.signup.view.EmailPasswordViewModel;

/**
 * The value class of EmailPasswordViewModel, as AutoValue would generate it.
 */
public final class AutoValue_EmailPasswordViewModel extends EmailPasswordViewModel {
    private final EmailState emailState;
    private final PasswordErrorKind passwordError;

    private AutoValue_EmailPasswordViewModel(EmailState emailState, PasswordErrorKind passwordError) {
        this.emailState = emailState;
        this.passwordError = passwordError;
    }

    @Override
    public EmailState emailState() {
        return emailState;
    }

    @Override
    public PasswordErrorKind passwordError() {
        return passwordError;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AutoValue_EmailPasswordViewModel)) {
            return false;
        }
        AutoValue_EmailPasswordViewModel that = (AutoValue_EmailPasswordViewModel) o;
        // The email state is compared with equals and the password error by identity; only
        // instances of this class can match.
        return emailState.equals(that.emailState) && passwordError == that.passwordError;
    }

    @Override
    public int hashCode() {
        // For example, an email state hash of 5 and a password error hash of 2 give 31 * 5 + 2 =
        // 157.
        return 31 * emailState.hashCode() + passwordError.hashCode();
    }

    public static final class Builder extends EmailPasswordViewModel.Builder {
        private EmailState emailState;
        private PasswordErrorKind passwordError;

        @Override
        public EmailPasswordViewModel.Builder emailState(EmailState emailState) {
            this.emailState = emailState;
            return this;
        }

        @Override
        public EmailPasswordViewModel.Builder passwordError(PasswordErrorKind errorKind) {
            this.passwordError = errorKind;
            return this;
        }

        @Override
        public EmailPasswordViewModel build() {
            // A null passed to either setter counts as unset here.
            if (emailState == null || passwordError == null) {
                throw new IllegalStateException("Missing required properties: emailState, passwordError");
            }
            return new AutoValue_EmailPasswordViewModel(emailState, passwordError);
        }
    }
}
