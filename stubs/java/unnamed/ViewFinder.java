package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for the maker's paste UI library (not in the tree): view helpers; setBackground sets a
 * view's background drawable.
 */
public final class ViewFinder {
  private ViewFinder() {
  }

  public static void setBackground(View view, Drawable background) {
    view.setBackground(background);
  }
}
