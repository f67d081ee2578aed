/*
 * A closed set of effect types: the private constructor lets only the nested classes extend it,
 * and the package-private factories let only this package create them. SignupLogic.update produces
 * them, and its subtype effect handler routes each class. The show, complete and cancel kinds go
 * to ViewCallbacks on the main thread. LoadConfiguration and SignUp go to network calls whose
 * results come back as SignupEvents.
 */
package unnamed;

import com.spotify.signup.api.services.model.SignupConfigurationResponse;

import java.util.Calendar;

/**
 * What the sign-up loop asks to be done: show a picker or a message, fetch the configuration, send
 * the sign-up, close the screen.
 */
public abstract class SignupEffect {

    private SignupEffect() {
    }

    public static final class ShowGenderPicker extends SignupEffect {
    }

    public static final class ShowBirthdayPicker extends SignupEffect {
        /**
         * The date the birthday picker opens at, taken from the model's stored birthday.
         */
        public final Calendar date;

        ShowBirthdayPicker(Calendar date) {
            this.date = date;
        }
    }

    public static final class ShowInfoMessage extends SignupEffect {
    }

    public static final class LoadConfiguration extends SignupEffect {
    }

    public static final class PresentLicenses extends SignupEffect {
        /**
         * The configuration fetched by LoadConfiguration, passed to onConfigurationLoaded so the
         * screen can show the licences.
         */
        public final SignupConfigurationResponse configuration;

        PresentLicenses(SignupConfigurationResponse configuration) {
            this.configuration = configuration;
        }
    }

    public static final class SignUp extends SignupEffect {
        /**
         * A snapshot of the form taken when the licences were accepted; its fields become the
         * request body.
         */
        public final SignupModel model;

        SignUp(SignupModel model) {
            this.model = model;
        }
    }

    public static final class ShowError extends SignupEffect {
        /**
         * Null when the failure carried no message, as with the failures built in SignupEffects
         * and SignupLogic.
         */
        public final String message;

        ShowError(String message) {
            this.message = message;
        }
    }

    public static final class Complete extends SignupEffect {
        /**
         * The login token from the sign-up response, handed to onCompleted.
         */
        public final String accessToken;

        Complete(String accessToken) {
            this.accessToken = accessToken;
        }
    }

    public static final class Cancel extends SignupEffect {
    }

    static SignupEffect showGenderPicker() {
        return new ShowGenderPicker();
    }

    static SignupEffect showBirthdayPicker(Calendar date) {
        return new ShowBirthdayPicker(date);
    }

    static SignupEffect showInfoMessage() {
        return new ShowInfoMessage();
    }

    static SignupEffect loadConfiguration() {
        return new LoadConfiguration();
    }

    static SignupEffect presentLicenses(SignupConfigurationResponse configuration) {
        return new PresentLicenses(configuration);
    }

    static SignupEffect signUp(SignupModel model) {
        return new SignUp(model);
    }

    static SignupEffect showError(String message) {
        return new ShowError(message);
    }

    static SignupEffect complete(String accessToken) {
        return new Complete(accessToken);
    }

    static SignupEffect cancel() {
        return new Cancel();
    }
}
