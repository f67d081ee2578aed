/*
 * Playback event carrying one boolean. Events are equal when the flags match. accept passes it to
 * the tenth of sixteen mappers.
 */
package unnamed;

public final class PlaybackStateChanged extends PlaybackEvent {
  private final boolean isPlaying;

  /**
   * Primitive field, so there is no null case to guard.
   */
  PlaybackStateChanged(boolean isPlaying) {
    this.isPlaying = isPlaying;
  }

  public final boolean isPlaying() {
    return isPlaying;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PlaybackStateChanged)) {
      return false;
    }
    PlaybackStateChanged that = (PlaybackStateChanged) o;
    // Only the flag is compared. For example, two events built with true are equal, and true
    // against false is not.
    return that.isPlaying == this.isPlaying;
  }

  @Override
  public int hashCode() {
    // The leading multiply on 0 leaves 0, so the hash is Boolean's own: 1231 for true and 1237 for
    // false.
    int h = 0;
    h *= 1000003;
    h ^= Boolean.valueOf(isPlaying).hashCode();
    return h;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("PlaybackStateChanged{");
    // Prints, for example, PlaybackStateChanged{isPlaying=true}.
    b.append("isPlaying=").append(isPlaying);
    b.append('}');
    return b.toString();
  }

  /**
   * Calls only the playbackStateChanged mapper. The other fifteen are never dereferenced.
   */
  @Override
  public final <_R> _R accept(Mapper<InternetConnectivityChanged, _R> internetConnectivityChanged, Mapper<LoadRadioStateRequest, _R> loadRadioStateRequest, Mapper<RadioStateLoaded, _R> radioStateLoaded, Mapper<LoadRadioStateError, _R> loadRadioStateError, Mapper<StationSelected, _R> stationSelected, Mapper<AudioFocusGained, _R> audioFocusGained, Mapper<AudioFocusGainedWithReason, _R> audioFocusGainedWithReason, Mapper<AudioFocusLost, _R> audioFocusLost, Mapper<CurrentTrackChanged, _R> currentTrackChanged, Mapper<PlaybackStateChanged, _R> playbackStateChanged, Mapper<PlayPause, _R> playPause, Mapper<HeartToggled, _R> heartToggled, Mapper<StationUpRequested, _R> stationUpRequested, Mapper<StationDownRequested, _R> stationDownRequested, Mapper<ReplaceStations, _R> replaceStations, Mapper<LocalSpeakerDisconnected, _R> localSpeakerDisconnected) {
    return playbackStateChanged.map(this);
  }
}
