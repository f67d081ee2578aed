/*
 * Restyles a given snackbar in place. Its view's background and its action text get the app's
 * snackbar colours, both resolved against the snackbar's own context.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.spotify.zerotap.R;

/**
 * The app's look for snackbars.
 */
public final class SnackbarHelper {

  private SnackbarHelper() {
  }

  public static void style(Snackbar snackbar) {
    snackbar.getView().setBackgroundColor(
        ContextCompat.getColor(snackbar.getContext(), R.color.snackbar_background));
    snackbar.setActionTextColor(
        ContextCompat.getColor(snackbar.getContext(), R.color.snackbar_action));
  }
}
