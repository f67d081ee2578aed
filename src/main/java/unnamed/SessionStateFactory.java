package unnamed;

import android.content.Context;

/**
 * Makes the account state for the logged-in screens.
 */
public final class SessionStateFactory {
  private SessionStateFactory() {
  }

  public static AccountState create(Context context) {
    return new AccountState();
  }
}
