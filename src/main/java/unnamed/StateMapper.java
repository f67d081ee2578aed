package unnamed;

import com.spotify.signup.domain.EmailPasswordModel;
import com.spotify.zerotap.R;

/**
 * Maps the email and password form model to what its fields show.
 */
public final class StateMapper {
    private StateMapper() {
    }

    public static EmailPasswordState toState(EmailPasswordModel model) {
        return new EmailPasswordState(model.emailState(), toPasswordState(model));
    }

    private static PasswordState toPasswordState(EmailPasswordModel model) {
        switch (model.passwordState()) {
            case VALID:
                return PasswordState.valid();
            case VALID_LENGTH:
                return PasswordState.validLength();
            case TOO_WEAK:
                return PasswordState.error(R.string.password_error);
            case TOO_SHORT:
            default:
                // A short password is marked only once the model says so; until then the hint shows.
                return model.isPasswordTooShort() ? PasswordState.tooShort() : PasswordState.empty();
        }
    }
}
