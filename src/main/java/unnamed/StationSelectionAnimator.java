package unnamed;

import android.view.View;

import com.spotify.zerotap.stationslist.view.dial.DialRecyclerView;

/**
 * Animates the dial's rows into the selected look when they are selected, and the row selected
 * before back out of it.
 */
public final class StationSelectionAnimator implements DialRecyclerView.ChildSelectionListener {
    private static final int DURATION_MILLIS = 200;

    private View selectedView;

    public void selectView(View view) {
        if (view == selectedView) {
            return;
        }
        if (selectedView instanceof SelectionAnimatable) {
            ((SelectionAnimatable) selectedView).deselectAnimated(DURATION_MILLIS);
        }
        if (view instanceof SelectionAnimatable) {
            ((SelectionAnimatable) view).animateSelection(DURATION_MILLIS);
        }
        selectedView = view;
    }

    @Override
    public void onChildSelectionChanged(View child, boolean selectionChanged) {
    }
}
