/*
 * Wires the radio feature together. Player state, stored stations and connectivity are turned into
 * PlaybackEvents, and RadioReducers folds those events into a RadioModel. Commands are routed to
 * handlers for loading, play, pause, resume, audio focus, likes and saving stations.
 * createRadioManager is the entry point and assembles the effect handler, the event source and the
 * initial model. toStation is public on its own and also serves the home loader. All handlers
 * share one LikesApi and one StationsApi, and both read the access token through a supplier
 * instead of a fixed value.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.spotify.zerotap.app.service.radio.model.RadioModel;
import com.spotify.zerotap.esdk.NativePlayer;
import com.spotify.zerotap.esdk.bindings.Metadata;
import com.spotify.zerotap.stations.proto.HomeResponse;
import com.spotify.zerotap.stations.proto.LikesRequest;
import com.spotify.zerotap.stations.proto.PlayContext;
import com.spotify.zerotap.stations.proto.StorageUserSaves;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;
import com.google.common.base.MoreObjects;
import io.reactivex.Observable;

public final class RadioManagerFactory {

  /**
   * Initial model is RadioModel.DEFAULT with its loading error replaced by whatever
   * PlayerStateSource.initialLoadError reports for this context; init and update both come from
   * RadioReducers.
   */
  public static FeatureBuilder<RadioModel, PlaybackEvent, RadioCommand> createRadioManager(
      Context context, NativePlayer player, AudioManager audioManager) {
    return FeatureBuilder.<RadioModel, PlaybackEvent, RadioCommand>builder()
        .effectHandler(
            createRadioStore(context, audioManager, player, new RadioOptionsBuilder().build()))
        .eventSource(createPlayerStateSource(player, context))
        .init(RadioReducers::initialState)
        .update(RadioReducers::reduce)
        .initialModel(RadioModel.DEFAULT.withLoadingError(PlayerStateSource.initialLoadError(context)))
        .name("RadioManager")
        .build();
  }

  private static EventSource<PlaybackEvent> createPlayerStateSource(
      NativePlayer player, Context context) {
    // The playing flag is debounced for 200 ms before distinctUntilChanged, so a play-pause-play
    // flicker inside 200 ms emits nothing: only the settled value is compared with the last one
    // sent. The track stream drops states with no current track. The connectivity stream passes
    // only false values, so losing the connection emits localSpeakerDisconnected and reconnecting
    // emits nothing here.
    return EventSource.from(
        player
            .getPlayerState()
            .map(playerState -> playerState.playbackState().isPlaying())
            .debounce(200, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .map(PlaybackEvent::playbackStateChanged),
        player
            .getPlayerState()
            .filter(playerState -> playerState.metadata().currentTrack() != null)
            .map(
                playerState -> {
                  // The track's original index arrives as a wider number and is cast to int for
                  // the builder; the position and timestamp are taken from the same player state
                  // as the track.
                  Metadata.Track track = playerState.metadata().currentTrack();
                  // The builder's setters throw on null, so a null artist name, cover URL, track
                  // URI or context URI fails this event.
                  return PlaybackEvent.currentTrackChanged(
                      PlaybackTrack.builder()
                          .setArtist(track.artistName())
                          .setDurationInMs(track.durationMs())
                          .setImageUri(track.albumCoverWebUrl())
                          .setTitle(track.name())
                          .setUri(track.uri())
                          .setSourceContextUri(playerState.metadata().contextUri())
                          .setOriginalIndexInContext((int) track.originalIndexInContext())
                          .build(),
                      playerState.playbackState().positionMs(),
                      playerState.timestamp());
                }),
        PlayerStateSource.storedStations(context).map(PlaybackEvent::radioStateLoaded),
        PlayerStateSource.observe(context)
            .filter(connectedToInternet -> !connectedToInternet)
            .map(ignored -> PlaybackEvent.localSpeakerDisconnected()));
  }

  /**
   * Both API clients are built once here and reused: likesApi feeds the home loader and both like
   * handlers, and stationsApi feeds the loader and the save handler. The playback starter's Random
   * is seeded from options.getSeed(), so the same seed replays the same random sequence.
   */
  private static ActionHandlers<RadioCommand, PlaybackEvent> createRadioStore(
      Context context, AudioManager audioManager, NativePlayer nativePlayer, RadioOptions options) {

    // The lambda reads AccessTokenHolder each time it is invoked, so a token refreshed later is
    // picked up without rebuilding the client.
    LikesApi likesApi =
        StationsApiFactory.createLikesApi(
            context, () -> AccessTokenHolder.INSTANCE.getAccessToken().getAccessToken());

    StationsApi stationsApi =
        StationsApiFactory.createStationsApi(
            context, () -> AccessTokenHolder.INSTANCE.getAccessToken().getAccessToken());

    return new SerializingTransformer<>(
        new CompositeSinkFactory(
            createHomeLoader(likesApi, stationsApi),
            ActionHandlerFactory.create(
                new RadioPlaybackStarter(nativePlayer, options, new Random(options.getSeed()))),
            createPauseHandler(nativePlayer),
            createResumeHandler(nativePlayer),
            new AudioFocusSinkFactory(audioManager),
            createLikesAddHandler(likesApi),
            createLikesRemoveHandler(likesApi),
            createSaveStationsHandler(stationsApi)));
  }

  /**
   * Each SaveStationsList becomes one StorageUserSaves post. switchMap abandons a pending post
   * when a newer list arrives, so only the latest list's result is awaited. A post slower than 5
   * seconds times out, and any error is passed to PlaybackErrors, so the handler stream keeps
   * running.
   */
  private static ActionHandlers<SaveStationsList, PlaybackEvent> createSaveStationsHandler(
      StationsApi stationsApi) {
    return ActionHandlerFactory.create(
        stream ->
            stream
                .map(SaveStationsList::getStationIds)
                .map(StorageUserSaves::new)
                .switchMap(
                    storageUserSaves ->
                        stationsApi
                            .postHomeStations(storageUserSaves)
                            .toObservable()
                            .timeout(5, TimeUnit.SECONDS)
                            .cast(PlaybackEvent.class)
                            .onErrorResumeNext(PlaybackErrors.INSTANCE)));
  }

  /**
   * Resume commands are debounced for 200 ms, so a burst of taps produces one resume after the
   * last tap. flatMap lets resumes overlap rather than cancel each other. Errors go to
   * PlaybackErrors, so one failed resume does not end the handler. share() gives all subscribers a
   * single upstream subscription.
   */
  private static ActionHandlers<ResumePlayback, PlaybackEvent> createResumeHandler(
      NativePlayer nativePlayer) {
    return ActionHandlerFactory.create(
        stream ->
            stream
                .debounce(200, TimeUnit.MILLISECONDS)
                .flatMap(ignored -> nativePlayer.resume().<PlaybackEvent>toObservable()
                .onErrorResumeNext(PlaybackErrors.INSTANCE))
                .share());
  }

  /**
   * Each AddToFavorites URI is wrapped in a LikesRequest and posted. flatMapCompletable runs the
   * requests concurrently and yields a Completable. Its toObservable never emits an item, so this
   * handler sends no PlaybackEvent, and the type argument only fits the handler signature.
   */
  private static ActionHandlers<AddToFavorites, PlaybackEvent> createLikesAddHandler(
      LikesApi likesApi) {
    return ActionHandlerFactory.create(
        input ->
            input
                .map(AddToFavorites::getUri)
                .map(LikesRequest::new)
                .flatMapCompletable(LikesAddFunction.of(likesApi)).<PlaybackEvent>toObservable()
                .share());
  }

  /**
   * This mirrors the add handler but calls deleteLikes. Removals likewise produce no PlaybackEvent
   * from this handler.
   */
  private static ActionHandlers<RemoveFromFavorites, PlaybackEvent> createLikesRemoveHandler(
      LikesApi likesApi) {
    return ActionHandlerFactory.create(
        input ->
            input
                .map(RemoveFromFavorites::getUri)
                .map(LikesRequest::new)
                .flatMapCompletable(LikesRemoveFunction.of(likesApi)).<PlaybackEvent>toObservable()
                .share());
  }

  /**
   * This has the same shape as the resume handler but keeps its own 200 ms debounce. Because the
   * two streams are separate, a pause and a resume sent within 200 ms of each other are both
   * issued.
   */
  private static ActionHandlers<StopPlayback, PlaybackEvent> createPauseHandler(
      NativePlayer nativePlayer) {
    return ActionHandlerFactory.create(
        stream ->
            stream
                .debounce(200, TimeUnit.MILLISECONDS)
                .flatMap(ignored -> nativePlayer.pause().<PlaybackEvent>toObservable()
                .onErrorResumeNext(PlaybackErrors.INSTANCE))
                .share());
  }

  /**
   * On each LoadRadioState, switchMap cancels any earlier load and fetches home stations and likes
   * together. combineLatest emits once both sources have emitted, and again whenever either emits.
   * Failures become loadRadioStateError events: HTTP 403 maps to unauthorizedAccess, any other
   * HttpException (for example 500 or 404) to serverError, and non-HTTP failures to
   * connectionInterrupted. onErrorReturn ends only the inner load, so the outer signal stream
   * survives for the next retry. ImmutableSet.copyOf collapses duplicate liked URIs into one.
   */
  private static ActionHandlers<LoadRadioState, PlaybackEvent> createHomeLoader(
      LikesApi likesApi, StationsApi stationsApi) {
    return ActionHandlerFactory.create(
        signal ->
            signal.switchMap(
                ignored ->
                    Observable.combineLatest(
                            stationsApi.getHomeStations(),
                            likesApi.getLikes(),
                            (response, likesResponse) ->
                                RadioStationGroup.create(
                                    toStations(response),
                                    response.startIndex.intValue(),
                                    ImmutableSet.copyOf(likesResponse.uris)))
                        .map(PlaybackEvent::radioStateLoaded)
                        .onErrorReturn(
                            throwable ->
                                throwable instanceof HttpException
                                    ? ((HttpException) throwable).code() == HttpURLConnection.HTTP_FORBIDDEN
                                        ? PlaybackEvent.loadRadioStateError(
                                            NetworkError.unauthorizedAccess())
                                        : PlaybackEvent.loadRadioStateError(
                                            NetworkError.serverError())
                                    : PlaybackEvent.loadRadioStateError(
                                        NetworkError.connectionInterrupted()))));
  }

  /**
   * Lists.transform returns a lazy view, so toStation runs on every element read rather than once
   * here. Repeated reads rebuild RadioStation objects, and a builder failure surfaces at read
   * time. Null entries in homeList stay null in the view.
   */
  private static List<RadioStation> toStations(HomeResponse response) {
    return Lists.transform(
        response.homeList, context -> context == null ? null : toStation(context));
  }

  /**
   * PlayContext fields are mapped onto station properties: id becomes the uri, uris becomes the
   * seed ids, and previewUrl becomes the subtitle, falling back to an empty string when previewUrl
   * is null. The three color strings go to StationImage.create in background, fab, player order.
   */
  public static RadioStation toStation(PlayContext context) {
    return RadioStation.builder()
        .setUri(context.id)
        .setSeedIds(context.uris)
        .setName(context.name)
        .setSubtitle(MoreObjects.firstNonNull(context.previewUrl, ""))
        .setColors(
            StationImage.create(
                context.backgroundColor, context.fabColor, context.npbColor))
        .build();
  }
}
