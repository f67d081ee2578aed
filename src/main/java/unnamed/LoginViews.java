/*
 * Groups the five form views that LoginLogic listens to and renders into. The fields are final, so
 * a LoginViews keeps naming the same widgets. rememberMe is a TextView whose selected state shows
 * the toggle.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The views of the sign-in form.
 */
public final class LoginViews {
  public final EditText usernameField;
  public final EditText passwordField;
  public final TextView errorView;
  public final Button loginButton;
  public final TextView rememberMe;

  public LoginViews(EditText usernameField, EditText passwordField, TextView errorView,
      Button loginButton, TextView rememberMe) {
    this.usernameField = usernameField;
    this.passwordField = passwordField;
    this.errorView = errorView;
    this.loginButton = loginButton;
    this.rememberMe = rememberMe;
  }
}
