package unnamed;

public class CompositeSinkFactory implements ActionHandlers<RadioCommand, PlaybackEvent> {

  private final ActionHandlers<LoadRadioState, PlaybackEvent> playerFactory;
  private final ActionHandlers<TuneToStation, PlaybackEvent> radioFactory;
  private final ActionHandlers<StopPlayback, PlaybackEvent> networkFactory;
  private final ActionHandlers<ResumePlayback, PlaybackEvent> trackFactory;
  private final ActionHandlers<NotifyAudioFocusManager, PlaybackEvent> audioFocusFactory;
  private final ActionHandlers<AddToFavorites, PlaybackEvent> volumeFactory;
  private final ActionHandlers<RemoveFromFavorites, PlaybackEvent> deviceFactory;
  private final ActionHandlers<SaveStationsList, PlaybackEvent> sessionFactory;

  public CompositeSinkFactory(ActionHandlers<LoadRadioState, PlaybackEvent> playerFactory,
                              ActionHandlers<TuneToStation, PlaybackEvent> radioFactory,
                              ActionHandlers<StopPlayback, PlaybackEvent> networkFactory,
                              ActionHandlers<ResumePlayback, PlaybackEvent> trackFactory,
                              ActionHandlers<NotifyAudioFocusManager, PlaybackEvent> audioFocusFactory,
                              ActionHandlers<AddToFavorites, PlaybackEvent> volumeFactory,
                              ActionHandlers<RemoveFromFavorites, PlaybackEvent> deviceFactory,
                              ActionHandlers<SaveStationsList, PlaybackEvent> sessionFactory) {
    this.playerFactory = playerFactory;
    this.radioFactory = radioFactory;
    this.trackFactory = trackFactory;
    this.networkFactory = networkFactory;
    this.audioFocusFactory = audioFocusFactory;
    this.volumeFactory = volumeFactory;
    this.deviceFactory = deviceFactory;
    this.sessionFactory = sessionFactory;
  }

  /**
   * Builds one child sink per command type, all reporting to the same callback. Each RadioCommand
   * is routed to its matching child.
   */
  @Override
  public Sink<RadioCommand> createSink(EventListener<PlaybackEvent> callback) {
    final Sink<LoadRadioState> playerSink = playerFactory.createSink(callback);
    final Sink<TuneToStation> radioSink = radioFactory.createSink(callback);
    final Sink<ResumePlayback> trackSink = trackFactory.createSink(callback);
    final Sink<StopPlayback> networkSink = networkFactory.createSink(callback);
    final Sink<NotifyAudioFocusManager> audioFocusSink = audioFocusFactory.createSink(callback);
    final Sink<AddToFavorites> volumeSink = volumeFactory.createSink(callback);
    final Sink<RemoveFromFavorites> deviceSink = deviceFactory.createSink(callback);
    final Sink<SaveStationsList> sessionSink = sessionFactory.createSink(callback);

    // stop() releases the child sinks only through this single Subscription from
    // StateCombiner.combine.
    final Subscription sub = StateCombiner.combine(playerSink, radioSink, networkSink, trackSink, audioFocusSink,
                                                   volumeSink, deviceSink, sessionSink);

    return new Sink<RadioCommand>() {
      @Override public void accept(RadioCommand cmd) {
        // accept takes one consumer per command case in a fixed order: player, radio, network,
        // track, audio focus, volume, device, session. Each consumer type matches one case, so
        // only the sink for the command's own type is started. Adapters are created anew on every
        // start.
        cmd.accept(PlayerStateAdapter.create(playerSink), RadioStateAdapter.create(radioSink),
                   NetworkStateAdapter.create(networkSink), TrackStateAdapter.create(trackSink),
                   AudioFocusStateAdapter.create(audioFocusSink), VolumeStateAdapter.create(volumeSink),
                   DeviceStateAdapter.create(deviceSink), SessionStateAdapter.create(sessionSink));
      }

      @Override public void dispose() {
        sub.dispose();
      }
    };
  }
}
