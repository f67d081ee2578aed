package unnamed;

import com.spotify.zerotap.app.stationslist.model.StationItem;

/**
 * Told what happens on the stations dial view.
 */
public interface StationListListener {
    void onStationClicked(StationItem station, boolean longTap);

    void onStationDetailsClicked(StationItem station);

    void onStationSelected(StationItem station);

    void onCenterStationClicked();
}
