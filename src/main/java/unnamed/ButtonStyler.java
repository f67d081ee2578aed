package unnamed;

import android.view.View;

/**
 * Looks of the now-playing bar's buttons. A button that is off is dimmed to 30%.
 */
public final class ButtonStyler {

  private static final float DIMMED = 0.3f;

  private ButtonStyler() {
  }

  /**
   * An inactive button is dimmed and takes no clicks.
   */
  public static void setActiveState(View view, boolean active) {
    view.setEnabled(active);
    view.setAlpha(active ? 1f : DIMMED);
  }

  /**
   * A disabled button is only dimmed: it still takes clicks, so a blocked skip still reaches the
   * loop, which answers it (e.g. with the skip-limit message).
   */
  public static void setEnabledState(View view, boolean enabled) {
    view.setAlpha(enabled ? 1f : DIMMED);
  }
}
