package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.spotify.zerotap.app.features.loggedin.home.view.station.StationListView;
import com.spotify.zerotap.app.features.loggedin.home.view.station.StationListView$1;

/**
 * Takes the active look off the centred row while the dial is dragged, and gives it back if the
 * same row is still centred when the dial settles.
 */
public class ScrollListener extends RecyclerView.OnScrollListener {
    private final StationListView view;

    public ScrollListener(StationListView view, StationListView$1 unused) {
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            View center = StationListView.getCenterView(view);
            if (center != null) {
                StationListView.setCenterState(StationListView.setLastView(view, center), false);
            }
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            View last = StationListView.getLastView(view);
            if (last != null && last == StationListView.getCenterView(view)) {
                StationListView.setCenterState(last, true);
            }
        }
    }
}
