package unnamed;

import android.graphics.Color;

import com.google.android.material.snackbar.Snackbar;

/**
 * Written for the inbox view of another version: how long its snackbar shows, and its style
 * (dark bar, white text).
 */
public final class SnackbarUtils {
  public static final int DURATION = Snackbar.LENGTH_LONG;

  private SnackbarUtils() {
  }

  public static void applyStyle(Snackbar snackbar) {
    snackbar.getView().setBackgroundColor(Color.DKGRAY);
    snackbar.setTextColor(Color.WHITE);
  }
}
