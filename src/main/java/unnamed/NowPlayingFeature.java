/*
 * Wires the now-playing loop. The radio model stream and the player online stream are combined
 * into TrackState values, wrapped as ModelChanged events and fed to NowPlayingLogic.reduce,
 * starting from NoTrack. The actions that reduce emits are run by handlers that either call the
 * controller or run service actions created for the two toggle intents.
 */
package unnamed;

import android.content.Context;

import com.spotify.zerotap.app.service.ZeroTapService;
import com.spotify.zerotap.app.service.radio.model.RadioModel;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NowPlayingFeature {
    public static Feature<TrackState, NowPlayingEvent, NowPlayingAction> create(
            Context context,
            NowPlayingController controller) {

        // combineLatest emits only after both sources have produced a value, then again on every
        // value from either, paired with the other's latest. Until that first pair the model stays
        // NoTrack.
        Observable<NowPlayingEvent> modelChanged = Observable
                .combineLatest(
                        ZeroTapService.createRadioModelSource(context),
                        PlayerStateSource.observe(context),
                        (radioModel, online) -> trackStateFrom(radioModel, online)
                )
                .map(NowPlayingEvent::modelChanged);

        FeatureBuilder<TrackState, NowPlayingEvent, NowPlayingAction> loopBuilder = FeatureBuilder
                .<TrackState, NowPlayingEvent, NowPlayingAction>builder()
                .initialModel(TrackState.noTrack())
                .eventSource(EventSource.from(modelChanged))
                .update(NowPlayingLogic::reduce)
                .effectHandler(actionHandlers(context, controller))
                .name("NowPlayingFeature")
                .build();

        return FeatureFactory.<NowPlayingEvent, NowPlayingAction, TrackState>instance().create(loopBuilder);
    }

    private static ActionHandlers<NowPlayingAction, NowPlayingEvent> actionHandlers(
            Context context, NowPlayingController controller) {
        // Each action class maps to its own handler, and no handler sends events back into the
        // loop, because flatMapCompletable yields a stream with no items. Heart feedback is moved
        // onto the Android main thread before the controller is called.
        return ActionHandlersBuilder.<NowPlayingAction, NowPlayingEvent>builder()
                .add(ShowHeartFeedbackAction.class, fxStream -> fxStream
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMapCompletable(effect -> Completable.fromAction(PlayerActionAdapter.of(controller))
                        )
                        .toObservable()
                )
                .add(ToggleHeartAction.class, ActionEffects.fromAction(
                        ZeroTapService.createServiceAction(context, "com.spotify.zerotap.app.service.TOGGLE_HEART")))
                .add(TogglePlayPauseAction.class, ActionEffects.fromAction(
                        ZeroTapService.createServiceAction(context, "com.spotify.zerotap.app.service.TOGGLE_PLAY_PAUSE")))
                .build();
    }

    /**
     * Yields NoTrack unless a station and a track state both exist and the radio is ACTIVE;
     * otherwise the track is built from the model, the track and its playback state, with canHeart
     * taken from online. For example, an active, paused station with an unliked track and online
     * false gives HasTrack with paused true, hearted false and canHeart false. A null artist,
     * title or image URI makes the builder throw inside the combiner, which ends modelChanged with
     * that error.
     */
    private static TrackState trackStateFrom(RadioModel model, boolean online) {
        TrackState state;
        RadioStation station = model.getCurrentlyPlayingStation();
        TrackState2 trackState = model.getCurrentlyPlayingTrackState();

        if (station == null ||
                trackState == null ||
                model.getState() != RadioModel.State.ACTIVE) {
            state = TrackState.noTrack();
        } else {
            PlaybackTrack track = trackState.getTrack();
            NowPlayingTrackModel nowPlayingTrack = NowPlayingTrackModel.builder()
                    .setPaused(model.isPaused())
                    .setArtist(track.getArtist())
                    .setTitle(track.getTitle())
                    .setCanHeart(online)
                    .setAd(track.isAd())
                    .setHearted(model.isLiked(track))
                    .setImageUri(track.getImageUri())
                    .setDurationInMs(track.getDurationInMs())
                    .setPositionInMs(trackState.getPositionInMs())
                    .setTimestamp(trackState.getTimestamp()).build();

            state = TrackState.hasTrack(nowPlayingTrack);
        }
        return state;
    }
}
