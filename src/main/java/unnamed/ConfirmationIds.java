package unnamed;

import com.spotify.zerotap.R;

/**
 * Written for the confirmation dialog of another version: the ids of its layout.
 */
public final class ConfirmationIds {
  public static final int confirmationView = R.id.confirmation_view;
  public static final int cancelButton = R.id.confirmation_cancel_button;
  public static final int actionButton = R.id.confirmation_action_button;
  public static final int message = R.id.confirmation_message;
  public static final int icon = R.id.confirmation_icon;
  public static final int messageSubtext = R.id.confirmation_message_subtext;

  private ConfirmationIds() {
  }
}
