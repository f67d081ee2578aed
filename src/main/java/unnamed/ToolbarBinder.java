/*
 * Routes the toolbar's navigation click to the listener's onNavigateUp, then applies
 * Bindings.setUp to the toolbar.
 */
package unnamed;

import android.support.v7.widget.Toolbar;

public class ToolbarBinder {
    public static void bindToolbar(Toolbar toolbar, NavigationListener listener) {
        toolbar.setNavigationOnClickListener(_v -> listener.onNavigateUp());
        Bindings.setUp(toolbar);
    }
}
