/*
 * Callback invoked with the menu item that was selected.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemListener {
    void onMenuItemSelected(MenuItem item);
}
