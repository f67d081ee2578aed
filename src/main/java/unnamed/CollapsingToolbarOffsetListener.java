/*
 * Moves the children of a collapsing toolbar layout as the app bar's vertical offset changes, then
 * asks the toolbar to redraw when needed. It passes the scrolled fraction of the bar's range to
 * the layout's field a.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;

public class CollapsingToolbarOffsetListener implements AppBarOffsetListener {
    final CollapsingToolbarLayout toolbar;

    public CollapsingToolbarOffsetListener(CollapsingToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        final int childCount;
        int index;
        // Stores the new offset on the layout before any child is moved.
        this.toolbar.c = verticalOffset;
        final int insetTop = (this.toolbar.d != null) ? this.toolbar.d.b() : 0;
        for (childCount = this.toolbar.getChildCount(), index = 0; index < childCount; ++index) {
            final View child = this.toolbar.getChildAt(index);
            final CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) child.getLayoutParams();
            final ChildOffsetHelper offsetHelper = CollapsingToolbarLayout.a(child);
            // Children whose mode value is neither 1 nor 2 are not moved.
            switch (layoutParams.a) {
                case 1:
                    // The offset is negated and clamped between 0 and the bound the layout gives
                    // for this child. For example, an offset of -40 gives 40 if the bound allows
                    // it.
                    offsetHelper.setOffset(RangeMath.clamp(-verticalOffset, 0, this.toolbar.b(child)));
                    break;
                case 2:
                    // The offset is negated and scaled by layoutParams.b. For example, an offset
                    // of -40 with b at 0.5 moves the child by 20.
                    offsetHelper.setOffset(Math.round(-verticalOffset * layoutParams.b));
                    break;
            }
        }
        this.toolbar.c();
        // A redraw is posted only when toolbar.b is set and the top inset is positive.
        if (this.toolbar.b != null && insetTop > 0) {
            ViewSupport.postInvalidateOnAnimation(this.toolbar);
        }
        // The range is the height minus the minimum height and the top inset. For example, 300 -
        // 100 - 24 gives 176, so an offset of -88 passes 0.5.
        final int scrollRange = this.toolbar.getHeight() - ViewSupport.getMinimumHeight(this.toolbar) - insetTop;
        this.toolbar.a.b(((float) Math.abs(verticalOffset) / (float) scrollRange));
    }
}
