package unnamed;

import com.spotify.zerotap.app.stationslist.model.StationItem;

import java.util.List;

/**
 * What the stations dial shows: the rows (null while none are loaded) and the position of the
 * active station.
 */
public final class StationListViewData {
    private final List<StationItem> stations;
    private final int activeStation;

    public StationListViewData(List<StationItem> stations, int activeStation) {
        this.stations = stations;
        this.activeStation = activeStation;
    }

    public List<StationItem> stations() {
        return stations;
    }

    public int activeStation() {
        return activeStation;
    }
}
