package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Values read from the current theme.
 */
public final class ThemeUtils {

  private ThemeUtils() {
  }

  /**
   * The theme's action bar height in pixels, or 56dp when the theme sets none.
   */
  public static int getActionBarSize(Context context) {
    TypedValue value = new TypedValue();
    if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
      return TypedValue.complexToDimensionPixelSize(value.data,
          context.getResources().getDisplayMetrics());
    }
    return ViewUtils.dpToPx(context.getResources(), 56);
  }
}
