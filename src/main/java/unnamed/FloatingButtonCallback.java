/*
 * Show and hide hooks for a floating action button, both no-ops unless overridden.
 */
package unnamed;

import android.support.design.widget.FloatingActionButton;

public abstract class FloatingButtonCallback {

    public void onFabShown(FloatingActionButton fab) {}

    public void onFabHidden(FloatingActionButton fab) {}
}
