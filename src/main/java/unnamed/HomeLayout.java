/*
 * Inflates the home layout and drives it from home states. accept() sends each state to one of
 * four handlers. A loaded state shows the station dial; the others hide the dial behind the
 * loading indicator or a message. Input flows back the other way: station clicks, the lock toggle
 * and the three menu entries each become a call on the single listener from setListener(). The
 * background takes the selected station's colour when loaded and the home colour otherwise.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.spotify.zerotap.app.features.loggedin.home.view.menu.FloatingMenuView;
import com.spotify.zerotap.app.features.loggedin.home.view.station.StationListView;
import com.spotify.zerotap.app.nowplaying.view.NowPlayingView;

import java.util.Arrays;
import java.util.List;

/**
 * The home view: the station dial, a message for the loading, offline and error states, the lock
 * toggle (reloads the stations), the floating menu with the three navigation entries, and the
 * now-playing section.
 */
public class HomeLayout implements HomeView {
    private final View rootView;
    private final StationListView stationList;
    private final View loadingView;
    private final TextView messageView;
    private final Button lockToggle;
    private final NowPlayingView sectionView;
    private final int defaultBackground;
    private HomeListener listener;

    public HomeLayout(Context context) {
        // Inflated without a parent, so the caller attaches the returned root view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.fragment_home, null);
        stationList = (StationListView) rootView.findViewById(R.id.home_stations);
        loadingView = rootView.findViewById(R.id.home_loading);
        messageView = (TextView) rootView.findViewById(R.id.home_message);
        lockToggle = (Button) rootView.findViewById(R.id.home_lock);
        sectionView = (NowPlayingView) rootView.findViewById(R.id.home_now_playing);
        // This colour is used whenever no station colour applies: in every non-loaded state, when
        // nothing is selected, or when a station colour fails to parse.
        defaultBackground = ContextCompat.getColor(context, R.color.home_background);

        stationList.setListener(station -> tell(l -> l.onStationClicked(station)));
        lockToggle.setOnClickListener(v -> tell(HomeListener::onReloadClicked));
        FloatingMenuView menu = (FloatingMenuView) rootView.findViewById(R.id.home_menu);
        // Choosing an entry closes the menu, so the dial is free again on the way back.
        menu.setItems(Arrays.asList(
                MenuEntry.create(context.getString(R.string.home_menu_invite_friends),
                        R.drawable.ic_menu_invite_friends, () -> choose(menu, HomeListener::onInviteFriendsClicked)),
                MenuEntry.create(context.getString(R.string.home_menu_edit_stations),
                        R.drawable.ic_menu_edit_stations, () -> choose(menu, HomeListener::onEditStationsClicked)),
                MenuEntry.create(context.getString(R.string.home_menu_settings),
                        R.drawable.ic_menu_settings, () -> choose(menu, HomeListener::onSettingsClicked))));
    }

    private void choose(FloatingMenuView menu, Consumer<HomeListener> call) {
        menu.toggle();
        tell(call);
    }

    /** Clicks before the fragment sets its listener are dropped. */
    private void tell(Consumer<HomeListener> call) {
        if (listener != null) {
            call.accept(listener);
        }
    }

    /**
     * The now-playing view is returned as its controller type, so callers drive that section
     * through the interface only.
     */
    public NowPlayingController getSectionView() {
        return sectionView;
    }

    /**
     * Returns the same view as getRootView().
     */
    public View getBindable() {
        return rootView;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void setListener(HomeListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(HomeState state) {
        state.dispatch(this::showLoading, this::showOffline, this::showError, this::showLoaded);
    }

    private void showLoading(LoadingState state) {
        show(true, null);
    }

    /**
     * An offline state that carries a station names it in the message. For example, a station
     * named "Jazz" fills the home_offline_station string with "Jazz". Without a station, the plain
     * offline text is shown.
     */
    private void showOffline(OfflineState state) {
        Station station = state.getStation();
        show(false, station == null
                ? rootView.getContext().getString(R.string.home_offline)
                : rootView.getContext().getString(R.string.home_offline_station, station.getName()));
    }

    private void showError(ErrorState state) {
        show(false, rootView.getContext().getString(R.string.home_error));
    }

    private void showLoaded(LoadedState state) {
        HomeViewModel model = state.getViewModel();
        List<Station> stations = model.getStations();
        stationList.setHapticFeedbackEnabled(model.isVibrationEnabled());
        stationList.setStations(stations, model.getSelectedIndex());
        lockToggle.setActivated(model.isLocked());
        // Activated marks the locked look, and the text switches between the locked label and the
        // reload label.
        lockToggle.setText(model.isLocked() ? R.string.home_locked : R.string.home_reload);
        int index = model.getSelectedIndex();
        // The selected index is range-checked. With three stations, an index of 3 or -1 means no
        // selection, and the default background is used.
        Station selected = index >= 0 && index < stations.size() ? stations.get(index) : null;
        rootView.setBackgroundColor(selected == null ? defaultBackground : parseColor(selected.getBackgroundColor()));
        // Undoes show(): the indicator and message are hidden and the dial is visible again.
        loadingView.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        stationList.setVisibility(View.VISIBLE);
    }

    /**
     * Shared by the loading, offline and error states. The dial is always hidden and the
     * background reset, while the indicator and the message each appear only when requested.
     * Loading passes a null message, so only the indicator shows, and setText(null) clears any
     * earlier text.
     */
    private void show(boolean loading, String message) {
        stationList.setVisibility(View.GONE);
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        rootView.setBackgroundColor(defaultBackground);
    }

    private int parseColor(String color) {
        // A colour string that Color.parseColor rejects, or a null one, falls back to the default
        // background instead of throwing out of the bind.
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return defaultBackground;
        }
    }
}
