package unnamed;

import android.content.Context;

/**
 * Makes the account state for the logged-in screens. Nothing in this version keeps the account's
 * request key, title or subtitle, so each is unknown (null).
 */
public final class SessionStateFactory {
  private SessionStateFactory() {
  }

  public static AccountState create(Context context) {
    return new AccountState(null, null, null);
  }
}
