/*
 * Connects the sign-in form to a Mobius loop. connect() attaches listeners that send LoginEvents
 * to output, and returns a Connection whose accept() renders each LoginModel and whose dispose()
 * detaches the same listeners. The watchers are kept in locals so that dispose can remove exactly
 * those instances. A second connect on the same views replaces the click listeners of the first,
 * while the text watchers of both stay attached.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;
import com.spotify.zerotap.features.login.domain.LoginModel;

/**
 * The sign-in form's view logic: field input becomes LoginEvents, a LoginModel is shown on the
 * views.
 */
public final class LoginLogic {

  public Connection<LoginModel> connect(final LoginViews views, final Consumer<LoginEvent> output) {
    // Sends the field's full text after each edit, not only the changed part.
    final TextWatcher usernameWatcher = new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable s) {
        output.accept(LoginEvent.usernameChanged(s.toString()));
      }
    };
    final TextWatcher passwordWatcher = new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable s) {
        output.accept(LoginEvent.passwordChanged(s.toString()));
      }
    };
    views.usernameField.addTextChangedListener(usernameWatcher);
    views.passwordField.addTextChangedListener(passwordWatcher);
    views.rememberMe.setOnClickListener(v -> output.accept(LoginEvent.rememberMeToggled()));
    views.loginButton.setOnClickListener(v -> output.accept(LoginEvent.loginClicked()));

    return new Connection<LoginModel>() {
      @Override
      public void accept(LoginModel model) {
        render(views, model);
      }

      @Override
      public void dispose() {
        views.usernameField.removeTextChangedListener(usernameWatcher);
        views.passwordField.removeTextChangedListener(passwordWatcher);
        views.rememberMe.setOnClickListener(null);
        views.loginButton.setOnClickListener(null);
      }
    };
  }

  private static void render(LoginViews views, LoginModel model) {
    views.usernameField.setEnabled(model.isFormEnabled());
    views.passwordField.setEnabled(model.isFormEnabled());
    views.rememberMe.setEnabled(model.isFormEnabled());
    views.rememberMe.setSelected(model.isRememberMe());
    // The button needs all three conditions: the form is enabled, login is available, and nothing
    // is loading. For example, formEnabled true, loginAvailable true and loading true gives a
    // disabled button.
    views.loginButton.setEnabled(model.isFormEnabled() && model.isLoginAvailable() && !model.isLoading());
    final String error = model.getErrorMessage();
    views.errorView.setText(error);
    // An empty message hides the error view. getErrorMessage() is used without a null check, which
    // LoginModelImpl.Builder covers by refusing a null message.
    views.errorView.setVisibility(error.isEmpty() ? View.GONE : View.VISIBLE);
  }
}
