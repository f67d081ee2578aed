/*
 * Reducer that maps the current StationListModel and one RadioEvent to Effects: a new model,
 * actions to run, both, or none. reduce dispatches through RadioEvent.match to one branch per
 * event type. State changes are made by copying the model through toBuilder or the with* helpers,
 * never by mutating it.
 */
package unnamed;

import java.util.List;
import com.google.common.base.Preconditions;

public class RadioStateReducer {

    public static Effects<StationListModel, RadioAction> reduce(StationListModel mdl, RadioEvent event) {
        // The three click events only emit navigation actions and leave the model alone. A load
        // request builds a model with stations and loadingError cleared and emits
        // LoadRadioStateAction. A load error only records the error.
        return event.<Effects<StationListModel, RadioAction>>match(
                stationsLoaded -> reduceStationsLoaded(mdl, stationsLoaded),
                stationSelected -> reduceStationSelected(mdl, stationSelected),
                trackChanged -> reduceTrackChanged(mdl, trackChanged),
                internetStateChanged -> reduceInternetStateChanged(mdl, internetStateChanged),
                editStations -> Effects.effects(RadioAction.goToEditStations()),
                inviteFriends -> Effects.effects(RadioAction.goToInviteFriends()),
                editSettings -> Effects.effects(RadioAction.goToSettings()),
                requestLoad -> Effects.
                        <StationListModel, RadioAction>state(mdl.toBuilder().setStations(null).setLoadingError(null).build())
                        .withEffects(RadioAction.loadRadioState()),
                loadError -> Effects.state(mdl.withLoadingError(loadError.getError()))
        );

    }

    private static Effects<StationListModel, RadioAction> reduceStationsLoaded(StationListModel mdl, StationsLoadedEvent stationsLoaded) {
        // Takes both the list and the selected index from the response, keeping connected, locked
        // and loadingError as they were.
        List<StationData> stations = stationsLoaded.getStationsResponse().getStations();

        return Effects.state(mdl.toBuilder()
                .setStations(stations)
                .setCurrentStationIndex(stationsLoaded.getStationsResponse().getSelectedIndex())
                .build());
    }

    private static Effects<StationListModel, RadioAction> reduceStationSelected(StationListModel mdl, StationSelectedEvent stationSelected) {

        // Looks the station up by id. A null list also yields null, which leads to the exception
        // below.
        StationData station = mdl.findStation(stationSelected.getStationName());

        // An id absent from the list is treated as a programming error and throws, rather than
        // being ignored.
        if (station == null) {
            throw new IllegalStateException(
                    String.format("Station name: %s not valid, no uris found", stationSelected.getStationName()));
        }

        // The list is non-null here because findStation just found a station in it.
        List<StationData> stations = Preconditions.checkNotNull(mdl.getStations());
        // station already playing... do nothing
        if (mdl.getCurrentStationIndex() != -1
                && stations.get(mdl.getCurrentStationIndex()).getId().equals(stationSelected.getStationName())) {
            return Effects.none();
        }

        // While offline, a new selection is dropped without changing the model.
        if (!mdl.getConnected()) {
            return Effects.none();
        }

        // indexOf finds the station by equals. Example: with stations a, b, c, current index 0 and
        // b selected, the new index is 1 and a PlayStationAction for b is emitted.
        return Effects.<StationListModel, RadioAction>state(mdl.withCurrentStationIndex(stations.indexOf(station)))
                .withEffects(RadioAction.playStation(station));
    }

    private static Effects<StationListModel, RadioAction> reduceInternetStateChanged(StationListModel mdl, InternetStateChangedEvent2 internetStateChanged) {
        return Effects.state(mdl.withConnected(internetStateChanged.getConnected()));
    }

    private static Effects<StationListModel, RadioAction> reduceTrackChanged(StationListModel mdl, TrackChangedEvent trackChanged) {
        // A new model is produced only when the track's lock flag differs from the stored one.
        if (trackChanged.getTrack().isLocked() == mdl.getLocked()) {
            return Effects.none();
        } else {
            return Effects.state(mdl.withLocked(trackChanged.getTrack().isLocked()));
        }
    }


}
