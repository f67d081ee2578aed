/*
 * Holds one run's SignupParams and supplies the sign-up loop's two network calls. configuration()
 * delegates to the repository in the params. signUp() builds the form body from the model and
 * turns the reply into a SignupEvent. SignupLogic's effect handler calls both and feeds the
 * resulting events back into the loop.
 */
package unnamed;

import com.spotify.signup.api.services.SignupService;
import com.spotify.signup.api.services.model.EmailSignupRequestBody;
import com.spotify.signup.api.services.model.SignupConfigurationResponse;
import com.spotify.signup.domain.BirthdayGenderModel;
import com.spotify.signup.domain.EmailPasswordModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The sign-up loop's calls made with one run's parameters: the configuration, and the sign-up
 * itself.
 */
public final class SignupEffects {
    private final SignupParams params;

    private SignupEffects(SignupParams params) {
        this.params = params;
    }

    public static SignupEffects create(SignupParams params) {
        return new SignupEffects(params);
    }

    public Single<SignupConfigurationResponse> configuration() {
        return params.signupRepository.signupConfiguration();
    }

    /**
     * Sends the form; the answer comes back as SignupSucceeded (with the login token) or
     * SignupFailed (no message from the server is known).
     */
    public Observable<SignupEvent> signUp(SignupService service, SignupModel model) {
        // Errors become a failure event instead of ending the stream, so the handler's switchMap
        // keeps serving later sign-ups. A reply that is not ok, or has no token, also counts as a
        // failure.
        return service.signupWithEmail(new EmailSignupRequestBody(formFields(model)))
                .map(response -> response.isOk() && response.loginToken() != null
                        ? SignupEvent.signupSucceeded(response.loginToken())
                        : SignupEvent.signupFailed(null))
                .onErrorReturn(error -> SignupEvent.signupFailed(null));
    }

    private Map<String, Object> formFields(SignupModel model) {
        final EmailPasswordModel emailPassword = model.emailPassword();
        final BirthdayGenderModel birthdayGender = model.birthdayGender();
        // The birthday must be set, because it is read without a check. The loop only dispatches
        // SignUp after the model passes isComplete.
        final Calendar birthday = birthdayGender.getBirthday();
        // LinkedHashMap keeps the fields in the body in insertion order.
        final Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("key", SignupDefaults.DEFAULT_KEY);
        fields.put("platform", "Android-ARM");
        fields.put("email", emailPassword.email());
        fields.put("password", emailPassword.password());
        fields.put("birth_day", birthday.get(Calendar.DAY_OF_MONTH));
        // Calendar months start at 0. A birthday of 5 March 1990 gives birth_day 5, birth_month 3
        // and birth_year 1990.
        fields.put("birth_month", birthday.get(Calendar.MONTH) + 1);
        fields.put("birth_year", birthday.get(Calendar.YEAR));
        // Locale.US keeps the lowercasing independent of the device locale.
        fields.put("gender", birthdayGender.getGender().name().toLowerCase(Locale.US));
        fields.put("iagree", true);
        // Optional fields are left out entirely when null, rather than sent empty.
        if (params.deviceId != null) {
            fields.put("device_id", params.deviceId);
        }
        if (params.creationPoint != null) {
            fields.put("creation_point", params.creationPoint);
        }
        return fields;
    }
}
