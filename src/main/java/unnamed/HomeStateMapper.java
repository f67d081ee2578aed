package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class HomeStateMapper
{
    /**
     * Checks run in priority order: offline, then error, then loaded, then loading. An earlier
     * state wins even when stations exist.
     */
    public static HomeState mapState(StationListModel model, boolean vibrationEnabled)
    {
        final List<StationData> stations = model.getStations();
        // Resolved before the checks so offline and error states can carry it; it is null when
        // there is no station list. The current index must lie within the list, or get throws.
        final Station currentStation = stations == null ? null :
                                       toStation(stations.get(model.getCurrentStationIndex()));
        HomeState state;
        if (!model.getConnected()) {
            state = HomeState.offline(currentStation);
        } else if (model.getLoadingError() != null) {
            state = HomeState.error(currentStation);
        } else if (stations != null) {
            // A lazy Guava view: every read maps the element again, and null entries stay null.
            List<Station> mappedStations = Lists
                    .transform(stations,
                               stationData -> stationData == null ? null : toStation(stationData));
            state = HomeState.loaded(HomeViewModel.builder()
                                                  .setStations(mappedStations)
                                                  .setSelectedIndex(model.getCurrentStationIndex())
                                                  .setVibrationEnabled(vibrationEnabled)
                                                  .setLocked(model.getLocked())
                                                  .build());
        } else {
            state = HomeState.loading();
        }
        return state;
    }

    private static Station toStation(StationData stationData)
    {
        return Station.create(stationData.getId(),
                              stationData.getName(),
                              stationData.getImageUrl());
    }
}
