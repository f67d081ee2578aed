package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Stand-in for the maker's paste UI library (not in the tree): converts density-independent pixels
 * to whole pixels.
 */
public final class Dimensions {
  private Dimensions() {
  }

  public static int dpToPx(float dp, Resources resources) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
  }
}
