package unnamed;

import com.spotify.mobius.Connectable;
import com.spotify.zerotap.features.login.domain.LoginModel;

/**
 * Makes loop connectables of a screen's view logic and views.
 */
public final class Connectables {

  private Connectables() {
  }

  /**
   * The sign-in form: the logic wires the views to the loop on each connect.
   */
  public static Connectable<LoginModel, LoginEvent> create(final LoginLogic logic, final LoginViews views) {
    return output -> logic.connect(views, output);
  }
}
