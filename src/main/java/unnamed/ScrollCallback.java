package unnamed;

import android.view.View;

/**
 * Scroll events of DialLayoutManager.
 */
public interface ScrollCallback {
    /** The scroll has settled with a child at the centre. */
    void onScrollIdle();

    /** The child at the centre, reported on every layout and scroll step. */
    void onChildCentered(View child);
}
