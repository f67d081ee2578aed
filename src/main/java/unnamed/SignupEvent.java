/*
 * A closed set of inputs to SignupLogic.update: the private constructor limits subclasses to the
 * nested ones, and the public factories let the screen and the effect handlers create them. Form
 * events wrap the step events of the email/password and birthday/gender forms.
 * ConfigurationLoaded, SignupSucceeded and SignupFailed come back from the SignupEffects calls,
 * and BackPressed comes from the back-press subject.
 */
package unnamed;

import com.spotify.signup.api.services.model.SignupConfigurationResponse;

/**
 * What the sign-up loop reacts to: form input, the licence answer, back, and the outcome of its
 * calls.
 */
public abstract class SignupEvent {

    private SignupEvent() {
    }

    public static SignupEvent emailPassword(EmailPasswordEvent event) {
        return new EmailPassword(event);
    }

    public static SignupEvent birthdayGender(BirthdayGenderEvent event) {
        return new BirthdayGender(event);
    }

    public static SignupEvent signupClicked() {
        return new SignupClicked();
    }

    public static SignupEvent licensesAccepted() {
        return new LicensesAccepted();
    }

    public static SignupEvent backPressed() {
        return new BackPressed();
    }

    public static SignupEvent configurationLoaded(SignupConfigurationResponse configuration) {
        return new ConfigurationLoaded(configuration);
    }

    public static SignupEvent signupSucceeded(String accessToken) {
        return new SignupSucceeded(accessToken);
    }

    /** A null message means no message came with the failure. */
    public static SignupEvent signupFailed(String message) {
        return new SignupFailed(message);
    }

    public static final class EmailPassword extends SignupEvent {
        /**
         * Handled by updateEmailPassword, which updates the text, its validity or the focus.
         */
        public final EmailPasswordEvent event;

        EmailPassword(EmailPasswordEvent event) {
            this.event = event;
        }
    }

    public static final class BirthdayGender extends SignupEvent {
        /**
         * Handled by updateBirthdayGender, where clicks open pickers and selections change the
         * model.
         */
        public final BirthdayGenderEvent event;

        BirthdayGender(BirthdayGenderEvent event) {
            this.event = event;
        }
    }

    public static final class SignupClicked extends SignupEvent {
    }

    /**
     * Starts the sign-up only if the form is complete and no sign-up is already submitting.
     */
    public static final class LicensesAccepted extends SignupEvent {
    }

    public static final class BackPressed extends SignupEvent {
    }

    public static final class ConfigurationLoaded extends SignupEvent {
        /**
         * Answered with a PresentLicenses effect carrying the same configuration.
         */
        public final SignupConfigurationResponse configuration;

        ConfigurationLoaded(SignupConfigurationResponse configuration) {
            this.configuration = configuration;
        }
    }

    public static final class SignupSucceeded extends SignupEvent {
        /**
         * Clears submitting and closes the screen with this token.
         */
        public final String accessToken;

        SignupSucceeded(String accessToken) {
            this.accessToken = accessToken;
        }
    }

    public static final class SignupFailed extends SignupEvent {
        public final String message;

        SignupFailed(String message) {
            this.message = message;
        }
    }
}
