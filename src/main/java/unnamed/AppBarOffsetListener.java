/*
 * Callback interface that receives an app bar layout and its current vertical offset.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;

public interface AppBarOffsetListener
{
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
