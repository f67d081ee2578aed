package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Written for the station details, favourites and inbox views of another version: pads a bar (a
 * toolbar) at the top by the status-bar inset, so it sits below the status bar.
 */
public final class DimensionUtils {

  private DimensionUtils() {
  }

  public static void apply(View view) {
    final int top = view.getPaddingTop();
    ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
      v.setPadding(v.getPaddingLeft(), top + insets.getSystemWindowInsetTop(), v.getPaddingRight(),
          v.getPaddingBottom());
      return insets;
    });
    ViewCompat.requestApplyInsets(view);
  }

  public static void applyInsets(View view) {
    apply(view);
  }

  /** Added for the artist grid separator: dp to pixels. */
  public static int dpToPx(android.content.res.Resources resources, int dp) {
    return ViewUtils.dpToPx(resources, dp);
  }
}
