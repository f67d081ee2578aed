package unnamed;

import com.spotify.zerotap.R;

/**
 * Written for the confirmation dialog of another version: its layout.
 */
public final class ConfirmationLayouts {
  public static final int confirmationView = R.layout.confirmation_view;

  private ConfirmationLayouts() {
  }
}
