package unnamed;

import com.spotify.zerotap.app.stationslist.model.Station;
import com.spotify.zerotap.app.stationslist.model.StationItem;

/**
 * The stations list fragment's view of the dial: clicks, revivals and focus by station. It is
 * handed to the dial as its StationListListener: a row's click is the station's click, the row
 * that comes to the centre is the focused station, a click on the centre row is the active
 * station's click. The dial reports no revivals or details clicks on its own.
 */
public interface StationListViewListener extends StationListListener {
    void onStationClicked(Station station);

    void onStationRevived(Station station, boolean revived);

    void onActiveStationClicked();

    void onStationFocused(Station station);

    @Override
    default void onStationClicked(StationItem station, boolean longTap) {
        onStationClicked(station.station());
    }

    @Override
    default void onStationDetailsClicked(StationItem station) {
    }

    @Override
    default void onStationSelected(StationItem station) {
        onStationFocused(station.station());
    }

    @Override
    default void onCenterStationClicked() {
        onActiveStationClicked();
    }
}
