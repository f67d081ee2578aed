/*
 * Turns a StationListModel into one HomeState, checked in a fixed priority. No connection gives
 * offline, then a loading error gives error, then a station list gives loaded, and otherwise the
 * state is loading. Offline wins even when stations are present.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class HomeStateMapper
{
    public static HomeState mapState(StationListModel model, boolean vibrationEnabled)
    {
        final List<StationData> stations = model.getStations();
        // Resolved before the checks so offline and error states can carry it; it is null when
        // there is no station list, the current index lies outside it or its entry is null.
        final int currentIndex = model.getCurrentStationIndex();
        // With two stations and an index of 2 or -1, currentData is null, and an offline or error
        // state then carries no station.
        final StationData currentData = stations == null || currentIndex < 0
                                        || currentIndex >= stations.size() ? null : stations.get(currentIndex);
        final Station currentStation = currentData == null ? null : toStation(currentData);
        HomeState state;
        if (!model.getConnected()) {
            state = HomeState.offline(currentStation);
        } else if (model.getLoadingError() != null) {
            state = HomeState.error(currentStation);
        } else if (stations != null) {
            // Lists.transform returns a lazy view, so toStation runs again on each element read.
            // Null entries stay null in the view.
            List<Station> mappedStations = Lists
                    .transform(stations,
                               stationData -> stationData == null ? null : toStation(stationData));
            // stations is non-null in this branch, which setStations requires.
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
                              stationData.getBackgroundColor());
    }
}
