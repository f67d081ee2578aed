package unnamed;

import java.util.List;

/**
 * Abstract station list response. create builds the AutoValue implementation, which throws
 * NullPointerException on a null list.
 */
public abstract class StationsResponse {
    public static StationsResponse create(List<StationData> stations, int selectedIndex) {
        return new AutoValue_StationsResponse(stations, selectedIndex);
    }

    public abstract List<StationData> getStations();

    public abstract int getSelectedIndex();
}
