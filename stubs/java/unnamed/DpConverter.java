package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Stand-in for the maker's paste UI library (not in the tree): converts density-independent pixels
 * to pixels, as a size (rounded, at least 1 for a non-zero value) or as an offset (truncated), like
 * TypedArray's getDimensionPixelSize and getDimensionPixelOffset.
 */
public final class DpConverter {
  private DpConverter() {
  }

  public static int dpToPxSize(float dp, Resources resources) {
    float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    int size = (int) (px + 0.5f);
    return size != 0 ? size : (px == 0f ? 0 : (px > 0f ? 1 : -1));
  }

  public static int dpToPxOffset(float dp, Resources resources) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
  }
}
