/*
 * Fans one RadioCommand sink out to eight per-command sinks. Each is built from its own
 * ActionHandlers with the same event callback, so every child reports PlaybackEvents to the one
 * listener. createSink builds all eight eagerly and links them through StateCombiner into a single
 * Subscription. It then returns a sink whose accept lets the command pick the consumer for its own
 * case. Disposing the returned sink only disposes that subscription.
 */
package unnamed;

public class CompositeSinkFactory implements ActionHandlers<RadioCommand, PlaybackEvent> {

  private final ActionHandlers<LoadRadioState, PlaybackEvent> loadRadioStateHandlers;
  private final ActionHandlers<TuneToStation, PlaybackEvent> tuneToStationHandlers;
  private final ActionHandlers<StopPlayback, PlaybackEvent> stopPlaybackHandlers;
  private final ActionHandlers<ResumePlayback, PlaybackEvent> resumePlaybackHandlers;
  private final ActionHandlers<NotifyAudioFocusManager, PlaybackEvent> audioFocusHandlers;
  private final ActionHandlers<AddToFavorites, PlaybackEvent> addToFavoritesHandlers;
  private final ActionHandlers<RemoveFromFavorites, PlaybackEvent> removeFromFavoritesHandlers;
  private final ActionHandlers<SaveStationsList, PlaybackEvent> saveStationsListHandlers;

  /**
   * Arguments are only stored here. No child sink exists until createSink runs, so building this
   * factory has no side effects on the handlers.
   */
  public CompositeSinkFactory(ActionHandlers<LoadRadioState, PlaybackEvent> loadRadioStateHandlers,
                              ActionHandlers<TuneToStation, PlaybackEvent> tuneToStationHandlers,
                              ActionHandlers<StopPlayback, PlaybackEvent> stopPlaybackHandlers,
                              ActionHandlers<ResumePlayback, PlaybackEvent> resumePlaybackHandlers,
                              ActionHandlers<NotifyAudioFocusManager, PlaybackEvent> audioFocusHandlers,
                              ActionHandlers<AddToFavorites, PlaybackEvent> addToFavoritesHandlers,
                              ActionHandlers<RemoveFromFavorites, PlaybackEvent> removeFromFavoritesHandlers,
                              ActionHandlers<SaveStationsList, PlaybackEvent> saveStationsListHandlers) {
    this.loadRadioStateHandlers = loadRadioStateHandlers;
    this.tuneToStationHandlers = tuneToStationHandlers;
    this.resumePlaybackHandlers = resumePlaybackHandlers;
    this.stopPlaybackHandlers = stopPlaybackHandlers;
    this.audioFocusHandlers = audioFocusHandlers;
    this.addToFavoritesHandlers = addToFavoritesHandlers;
    this.removeFromFavoritesHandlers = removeFromFavoritesHandlers;
    this.saveStationsListHandlers = saveStationsListHandlers;
  }

  @Override
  public Sink<RadioCommand> createSink(EventListener<PlaybackEvent> callback) {
    // Every call creates a fresh set of eight sinks, so two calls give independent sinks. With the
    // audio-focus handlers, for example, each call gets a separate AudioFocusSink with its own
    // Handler.
    final Sink<LoadRadioState> loadRadioStateSink = loadRadioStateHandlers.createSink(callback);
    final Sink<TuneToStation> tuneToStationSink = tuneToStationHandlers.createSink(callback);
    final Sink<ResumePlayback> resumePlaybackSink = resumePlaybackHandlers.createSink(callback);
    final Sink<StopPlayback> stopPlaybackSink = stopPlaybackHandlers.createSink(callback);
    final Sink<NotifyAudioFocusManager> audioFocusSink = audioFocusHandlers.createSink(callback);
    final Sink<AddToFavorites> addToFavoritesSink = addToFavoritesHandlers.createSink(callback);
    final Sink<RemoveFromFavorites> removeFromFavoritesSink = removeFromFavoritesHandlers.createSink(callback);
    final Sink<SaveStationsList> saveStationsListSink = saveStationsListHandlers.createSink(callback);

    // sub is the only teardown handle the returned sink keeps. The eight local sinks are captured
    // as well, but they are used only by accept.
    final Subscription sub = StateCombiner.combine(loadRadioStateSink, tuneToStationSink, stopPlaybackSink,
                                                   resumePlaybackSink, audioFocusSink, addToFavoritesSink,
                                                   removeFromFavoritesSink, saveStationsListSink);

    // The anonymous sink closes over the locals above, so the children live as long as this
    // returned sink does.
    return new Sink<RadioCommand>() {
      @Override public void accept(RadioCommand cmd) {
        // accept takes one consumer per command case in a fixed order: load radio state, tune to
        // station, stop playback, resume playback, audio focus, add to and remove from favorites,
        // save stations list. Each consumer type matches one case, so only the sink for the
        // command's own type is started. Adapters are created anew on every start.
        cmd.accept(PlayerStateAdapter.create(loadRadioStateSink), RadioStateAdapter.create(tuneToStationSink),
                   NetworkStateAdapter.create(stopPlaybackSink), TrackStateAdapter.create(resumePlaybackSink),
                   AudioFocusStateAdapter.create(audioFocusSink), VolumeStateAdapter.create(addToFavoritesSink),
                   DeviceStateAdapter.create(removeFromFavoritesSink), SessionStateAdapter.create(saveStationsListSink));
      }

      @Override public void dispose() {
        sub.dispose();
      }
    };
  }
}
