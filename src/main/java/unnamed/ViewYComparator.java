/*
 * Orders Android views by their y position, largest first.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

import java.util.Comparator;

public class ViewYComparator implements Comparator<View> {

  @Override
  public int compare(View lhs, View rhs) {
    return compareByY(lhs, rhs);
  }

  public int compareByY(View lhs, View rhs) {
    float ly = ViewCompat.getY(lhs);
    float ry = ViewCompat.getY(rhs);
    // Example: a y of 200 against 100 returns -1, so the view lower on screen sorts first.
    if (ly > ry) {
      return -1;
    } else if (ly < ry) {
      return 1;
    } else {
      return 0;
    }
  }

}
