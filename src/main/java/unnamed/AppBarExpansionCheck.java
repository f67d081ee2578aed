/*
 * Abstract check that tells whether a given AppBarLayout is currently expanded.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarExpansionCheck {
  public abstract boolean isAppBarExpanded(AppBarLayout appBarLayout);
}
