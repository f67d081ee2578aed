package unnamed;

import android.view.View;

/**
 * Stand-in for the maker's glue UI library (not in the tree): shorthands for View.MeasureSpec.
 */
public final class MeasureSpecs {
  private MeasureSpecs() {
  }

  public static int exactly(int size) {
    return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
  }

  public static int unspecified() {
    return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
  }
}
