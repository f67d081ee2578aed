/*
 * A closed family of sign-in form events. The private constructor lets only the nested subclasses
 * extend it, and the static factories are how LoginLogic makes them. The text events carry the
 * field's whole current text. The toggle and click events carry nothing, so a receiver tells them
 * apart by type.
 */
package unnamed;

/**
 * Input from the sign-in form.
 */
public abstract class LoginEvent {

  private LoginEvent() {
  }

  public static LoginEvent usernameChanged(String username) {
    return new UsernameChanged(username);
  }

  public static LoginEvent passwordChanged(String password) {
    return new PasswordChanged(password);
  }

  public static LoginEvent rememberMeToggled() {
    return new RememberMeToggled();
  }

  public static LoginEvent loginClicked() {
    return new LoginClicked();
  }

  public static final class UsernameChanged extends LoginEvent {
    public final String username;

    UsernameChanged(String username) {
      this.username = username;
    }
  }

  public static final class PasswordChanged extends LoginEvent {
    public final String password;

    PasswordChanged(String password) {
      this.password = password;
    }
  }

  public static final class RememberMeToggled extends LoginEvent {
  }

  public static final class LoginClicked extends LoginEvent {
  }
}
