/*
 * Before the observed view tree draws, asks the held CoordinatorLayout to react to changes in its
 * child views, then returns true so the draw goes ahead.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.view.ViewTreeObserver;

public class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final CoordinatorLayout layout;

    public CoordinatorPreDrawListener(CoordinatorLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public boolean onPreDraw() {
        layout.onChildViewsChanged(0);
        return true;
    }
}
