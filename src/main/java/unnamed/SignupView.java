/*
 * Inflates the sign-up layout into the parent and looks up its four child views. connect wires the
 * two step views and the sign-up button to one SignupEvent consumer. It returns a connection that
 * splits each SignupModel between the steps and the button. That connection's dispose removes the
 * button's listener and disposes both step connections. A view holds only one click listener, so a
 * later connect replaces the earlier one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;
import com.spotify.signup.domain.BirthdayGenderModel;
import com.spotify.signup.domain.EmailPasswordModel;
import com.spotify.signup.view.BirthdayGenderView;
import com.spotify.signup.view.EmailPasswordView;
import com.spotify.zerotap.R;

/**
 * The sign-up form on screen: back, the email and password step, the birthday and gender step and
 * the sign-up button. Its input goes to the loop as SignupEvents; each model is shown on the steps.
 */
public final class SignupView {
    private final View backButton;
    private final EmailPasswordView emailPasswordView;
    private final BirthdayGenderView birthdayGenderView;
    private final View signupButton;

    public SignupView(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false and the next line adds the root by hand, so root refers to the
        // inflated layout and not to the parent.
        final View root = inflater.inflate(R.layout.signup_view, parent, false);
        parent.addView(root);
        backButton = ViewUtils.requireViewById(root, R.id.back_button);
        emailPasswordView = ViewUtils.requireViewById(root, R.id.email_password);
        birthdayGenderView = ViewUtils.requireViewById(root, R.id.birthday_gender);
        signupButton = ViewUtils.requireViewById(root, R.id.signup_button);
    }

    public View getBackButton() {
        return backButton;
    }

    public Connection<SignupModel> connect(final Consumer<SignupEvent> consumer) {
        // Each step view gets its own connection, and its events are wrapped in the matching
        // SignupEvent so the consumer receives a single event type.
        final Connection<EmailPasswordModel> emailPassword =
                emailPasswordView.connect(event -> consumer.accept(SignupEvent.emailPassword(event)));
        final Connection<BirthdayGenderModel> birthdayGender =
                birthdayGenderView.connect(event -> consumer.accept(SignupEvent.birthdayGender(event)));
        signupButton.setOnClickListener(v -> consumer.accept(SignupEvent.signupClicked()));
        return new Connection<SignupModel>() {
            @Override
            public void accept(SignupModel model) {
                emailPassword.accept(model.emailPassword());
                birthdayGender.accept(model.birthdayGender());
                // The button is disabled while submitting, so repeated clicks send no further
                // signupClicked events until a model clears the flag.
                signupButton.setEnabled(!model.isSubmitting());
            }

            @Override
            public void dispose() {
                // The listener is cleared before the step connections are disposed, so a click can
                // no longer reach the consumer once disposal begins.
                signupButton.setOnClickListener(null);
                emailPassword.dispose();
                birthdayGender.dispose();
            }
        };
    }
}
