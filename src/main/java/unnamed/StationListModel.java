/*
 * Abstract state model for the station list, implemented by AutoValue_StationListModel. Copies are
 * made through toBuilder. Each with* method changes one field and builds a new instance, leaving
 * this one untouched.
 */
package unnamed;

import java.util.List;

public abstract class StationListModel {
    /**
     * Only the index and locked get defaults. connected has none, so build() throws until
     * setConnected is called.
     */
    public static StationListModelBuilder builder() {
        // -1 marks that no station is selected
        return new AutoValue_StationListModel_Builder()
                .setCurrentStationIndex(-1)
                .setLocked(false);
    }

    public abstract int getCurrentStationIndex();

    public abstract boolean getConnected();

    public abstract List<StationData> getStations();

    public abstract NetworkError getLoadingError();

    public abstract boolean getLocked();

    public abstract StationListModelBuilder toBuilder();

    /**
     * Returns the first station whose id equals the given id. Returns null when the list is null or
     * nothing matches.
     */
    public StationData findStation(String name) {
        List<StationData> stations = getStations();
        if (stations != null) {
            for (StationData station : stations) {
                // The station id, not its display name, is compared with the argument.
                if (station.getId().equals(name)) {
                    return station;
                }
            }
        }

        return null;
    }

    public StationListModel withCurrentStationIndex(int currentStationIndex) {
        // The builder from toBuilder keeps all other fields, so only the index changes.
        return toBuilder()
                .setCurrentStationIndex(currentStationIndex)
                .build();
    }

    public StationListModel withLoadingError(NetworkError error) {
        return toBuilder()
                .setLoadingError(error)
                .build();
    }

    public StationListModel withLocked(boolean locked) {
        return toBuilder()
                .setLocked(locked)
                .build();
    }

    public StationListModel withConnected(boolean connected) {
        return toBuilder()
                .setConnected(connected)
                .build();
    }

}
