/*
 * Playback event with no payload. Every instance equals every other and hashes to 0. accept routes
 * it to the second of its sixteen mappers.
 */
package unnamed;

public final class LoadRadioStateRequest extends PlaybackEvent {
  LoadRadioStateRequest() {
  }

  /**
   * A null argument fails the instanceof test and gives false.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof LoadRadioStateRequest;
  }

  @Override
  public int hashCode() {
    // Other payload-free events also hash to 0. They collide in hash tables but never compare
    // equal, because equals checks the class.
    int h = 0;
    return h;
  }

  @Override
  public String toString() {
    return "LoadRadioStateRequest{}";
  }

  /**
   * Calls only the loadRadioStateRequest mapper. The remaining fifteen are ignored.
   */
  @Override
  public final <_R> _R accept(Mapper<InternetConnectivityChanged, _R> internetConnectivityChanged, Mapper<LoadRadioStateRequest, _R> loadRadioStateRequest, Mapper<RadioStateLoaded, _R> radioStateLoaded, Mapper<LoadRadioStateError, _R> loadRadioStateError, Mapper<StationSelected, _R> stationSelected, Mapper<AudioFocusGained, _R> audioFocusGained, Mapper<AudioFocusGainedWithReason, _R> audioFocusGainedWithReason, Mapper<AudioFocusLost, _R> audioFocusLost, Mapper<CurrentTrackChanged, _R> currentTrackChanged, Mapper<PlaybackStateChanged, _R> playbackStateChanged, Mapper<PlayPause, _R> playPause, Mapper<HeartToggled, _R> heartToggled, Mapper<StationUpRequested, _R> stationUpRequested, Mapper<StationDownRequested, _R> stationDownRequested, Mapper<ReplaceStations, _R> replaceStations, Mapper<LocalSpeakerDisconnected, _R> localSpeakerDisconnected) {
    return loadRadioStateRequest.map(this);
  }
}
