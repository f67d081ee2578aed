package unnamed;

import android.content.res.Resources;

/**
 * Stand-in for the maker's paste UI library (not in the tree): converts density-independent pixels
 * to whole pixels, the same conversion as the glue stand-in {@link DisplayUtils}.
 */
public final class Dimensions {
  private Dimensions() {
  }

  public static int dpToPx(float dp, Resources resources) {
    return DisplayUtils.dpToPx(dp, resources);
  }
}
