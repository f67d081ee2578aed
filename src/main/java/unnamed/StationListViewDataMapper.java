package unnamed;

import android.content.Context;

import com.spotify.zerotap.app.stationslist.model.Station;
import com.spotify.zerotap.app.stationslist.model.StationItem;
import com.spotify.zerotap.app.stationslist.model.StationListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the stations list model to what the dial shows: a row per station, the active one's
 * position (0 when none is active).
 */
public final class StationListViewDataMapper {
    private StationListViewDataMapper() {
    }

    public static StationListViewData map(StationListModel model, Context context) {
        if (model.stations() == null) {
            return new StationListViewData(null, 0);
        }
        List<StationItem> items = new ArrayList<>();
        int active = 0;
        for (Station station : model.stations()) {
            if (station.id().equals(model.activeStationId())) {
                active = items.size();
            }
            items.add(new StationItem(station));
        }
        return new StationListViewData(items, active);
    }
}
