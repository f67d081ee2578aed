package unnamed;

import android.view.View;

/**
 * Written for the manage-stations screen of another version: sets up a feature's root view (its
 * top padding follows the status bar, as DimensionUtils does for the toolbars).
 */
public final class FeatureViewSetup {

  private FeatureViewSetup() {
  }

  public static void setUp(View view) {
    DimensionUtils.apply(view);
  }
}
