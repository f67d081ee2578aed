/*
 * Callback that receives a view and its new bounds after layout.
 */
package unnamed;

import android.view.View;

interface OnLayoutListener {
    void onLayout(View view, int left, int top, int right, int bottom);
}
