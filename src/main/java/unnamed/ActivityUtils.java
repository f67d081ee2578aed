package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Activity helpers.
 */
public final class ActivityUtils {

  private ActivityUtils() {
  }

  /**
   * Like {@link Activity#findViewById}, but throws when the activity has no view with that id.
   */
  public static View requireViewById(Activity activity, int id) {
    View found = activity.findViewById(id);
    if (found == null) {
      throw new IllegalArgumentException("ID does not reference a View inside this Activity");
    }
    return found;
  }
}
