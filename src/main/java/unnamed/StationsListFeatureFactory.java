/*
 * Assembles the stations-list feature: an initial model seeded with current connectivity, an event
 * source merged from four streams, a reducer, and handlers for five action types. Three of the
 * streams come from separate calls to the radio model source, one each for loaded stations, load
 * errors and track changes, while connectivity comes from player state. The three navigation
 * actions run the Action callbacks that the caller passes in.
 */
package unnamed;

import android.content.Context;

import com.google.common.collect.Lists;
import com.spotify.zerotap.app.service.ZeroTapService;
import com.spotify.zerotap.app.service.radio.model.RadioModel;

import java.util.List;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import io.reactivex.Observable;
import io.reactivex.functions.Action;

public class StationsListFeatureFactory {

    public static Feature<StationListModel, RadioEvent, RadioAction> createFeature(Context context,
                                                                                   Action goToInviteFriends,
                                                                                   Action goToSettings, Action goToEditStations) {
        // Connectivity is read once, with the application context, when the feature is built;
        // later changes arrive as internetStateChanged events from the connectivity source.
        StationListModel initialModel = StationListModel.builder()
                .setConnected(PlayerStateSource.isConnected(context.getApplicationContext()))
                .build();

        FeatureBuilder<StationListModel, RadioEvent, RadioAction> builder = FeatureBuilder.<StationListModel, RadioEvent, RadioAction>builder()
                .initialModel(initialModel)
                .init(Effects::initialEffects)
                .eventSource(StationsListFeatureFactory.createEventSource(context))
                .update(RadioStateReducer::reduce)
                .name("StationsListFeature")
                .effectHandler(createEffectHandlers(context, goToInviteFriends, goToSettings, goToEditStations))
                .build();

        return FeatureFactory.<RadioEvent, RadioAction, StationListModel>instance().create(builder);
    }

    private static Source<RadioEvent> createEventSource(Context context) {
        return EventSource.from(
                createConnectivitySource(context),
                createStationSource(context),
                createTrackSource(context),
                createLoadErrorSource(context)
        );
    }

    /**
     * Emits stationsLoaded for every radio model that has a station list. The filter means
     * toStationsLoaded never reaches its null return from this stream.
     */
    private static Observable<RadioEvent> createStationSource(Context context) {
        return ZeroTapService.createRadioModelSource(context)
                .filter(model -> model.getStations() != null)
                .map(StationsListFeatureFactory::toStationsLoaded);
    }

    /**
     * Emits loadStationsError for each radio model that carries a load error; models without one
     * are filtered out first, so the map never receives null, which RxJava would reject.
     */
    private static Observable<RadioEvent> createLoadErrorSource(Context context) {
        return ZeroTapService.createRadioModelSource(context)
                .filter(model -> model.getLoadingError() != null)
                .map(model -> model.getLoadingError())
                .map(RadioEvent::loadStationsError);
    }

    private static Observable<RadioEvent> createConnectivitySource(Context context) {
        // distinctUntilChanged drops repeated equal readings, so the reducer sees only actual
        // connectivity changes.
        return PlayerStateSource.observe(context)
                .distinctUntilChanged()
                .map(RadioEvent::internetStateChanged);
    }

    private static Observable<RadioEvent> createTrackSource(Context context) {
        // Reports tracks only while the radio is ACTIVE; checkNotNull reads the track state again
        // after the filter has found it non-null, and distinctUntilChanged suppresses repeats of
        // the same track.
        return ZeroTapService.createRadioModelSource(context)
                .filter(model -> model.getCurrentlyPlayingTrackState() != null && model.getState() == RadioModel.State.ACTIVE)
                .map(model -> Preconditions.checkNotNull(model.getCurrentlyPlayingTrackState()).getTrack())
                .distinctUntilChanged()
                .map(RadioEvent::trackChanged);
    }

    private static ActionHandlers<RadioAction, RadioEvent> createEffectHandlers(Context context,
                                                                                Action goToInviteFriends,
                                                                                Action goToSettings, Action goToEditStations) {
        // Maps each action class to one handler; the three navigation actions wrap the caller's
        // callbacks through ActionEffects.fromAction, and playing and loading get their own
        // feature objects built on the context.
        return ActionHandlersBuilder.<RadioAction, RadioEvent>builder()
                .add(PlayStationAction.class, new PlayStationFeature(context))
                .add(GoToInviteFriendsAction.class, ActionEffects.<GoToInviteFriendsAction, RadioEvent>fromAction(goToInviteFriends))
                .add(GoToSettingsAction.class, ActionEffects.<GoToSettingsAction, RadioEvent>fromAction(goToSettings))
                .add(GoToEditStationsAction.class, ActionEffects.<GoToEditStationsAction, RadioEvent>fromAction(goToEditStations))
                .add(LoadRadioStateAction.class, new RadioStateFeature(context))
                .build();
    }

    private static RadioEvent toStationsLoaded(RadioModel model) {
        List<RadioStation> tracks = model.getStations();
        if (tracks == null) {
            return null;
        }

        // Guava's Lists.transform returns a lazy view, so each StationData is built whenever an
        // element is read and the result follows the stations list; a null station stays null.
        List<StationData> stationData = Lists.transform(tracks, track -> track == null ? null :
                StationData.builder()
                        .setId(track.getUri())
                        .setName(track.getName())
                        .setBackgroundColor(track.getColors().getBackgroundColor())
                        .setFabColor(track.getColors().getFabColor())
                        .setPlayerColor(track.getColors().getPlayerColor())
                        .build());

        // A missing current index falls back to 0, the first station; e.g. null becomes 0 while 3
        // stays 3.
        int index = MoreObjects.firstNonNull(model.getCurrentStationIndex(), 0);
        StationsResponse response = StationsResponse.create(stationData, index);
        return RadioEvent.stationsLoaded(response);
    }
}
