package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Small view helpers.
 */
public final class ViewUtils {

  private ViewUtils() {
  }

  public static int dpToPx(Resources resources, int dp) {
    return Math.round(dp * resources.getDisplayMetrics().density);
  }

  /**
   * Like {@link View#findViewById}, but throws when the view has no child with that id.
   */
  public static <T extends View> T requireViewById(View view, int id) {
    T found = view.findViewById(id);
    if (found == null) {
      throw new IllegalArgumentException("ID does not reference a View inside this View");
    }
    return found;
  }

  /**
   * Sets the view's background drawable (null removes it).
   */
  public static void setBackground(View view, Drawable background) {
    view.setBackground(background);
  }

  /**
   * Like {@link Activity#findViewById}, but throws when the activity has no view with that id.
   */
  public static View requireView(Activity activity, int id) {
    return ActivityUtils.requireViewById(activity, id);
  }
}
