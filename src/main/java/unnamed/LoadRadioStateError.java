/*
 * Playback event carrying a NetworkError that is never null. Two events are equal when their
 * errors are equal. accept passes the event to the fourth of its sixteen mappers, the one typed
 * for this class.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class LoadRadioStateError extends PlaybackEvent {
  private final NetworkError loadingError;

  /**
   * A null error fails at once with NullPointerException. Because of this, equals, hashCode and
   * toString can read the field without null checks.
   */
  LoadRadioStateError(final NetworkError loadingError) {
    this.loadingError = Preconditions.checkNotNull(loadingError);
  }

  public final NetworkError getLoadingError() {
    return loadingError;
  }

  @Override
  public boolean equals(Object o) {
    // Same reference is equal without comparing errors.
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoadRadioStateError)) {
      return false;
    }
    LoadRadioStateError that = (LoadRadioStateError) o;
    return that.loadingError.equals(this.loadingError);
  }

  @Override
  public int hashCode() {
    // 0 times 1000003 is 0, and 0 XOR x is x, so the result equals loadingError.hashCode().
    int h = 0;
    h *= 1000003;
    h ^= loadingError.hashCode();
    return h;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("LoadRadioStateError{");
    b.append("loadingError=").append(loadingError);
    b.append('}');
    return b.toString();
  }

  /**
   * Only the loadRadioStateError mapper is called. The other fifteen are never dereferenced, so
   * they may even be null.
   */
  @Override
  public final <_R> _R accept(Mapper<InternetConnectivityChanged, _R> internetConnectivityChanged, Mapper<LoadRadioStateRequest, _R> loadRadioStateRequest, Mapper<RadioStateLoaded, _R> radioStateLoaded, Mapper<LoadRadioStateError, _R> loadRadioStateError, Mapper<StationSelected, _R> stationSelected, Mapper<AudioFocusGained, _R> audioFocusGained, Mapper<AudioFocusGainedWithReason, _R> audioFocusGainedWithReason, Mapper<AudioFocusLost, _R> audioFocusLost, Mapper<CurrentTrackChanged, _R> currentTrackChanged, Mapper<PlaybackStateChanged, _R> playbackStateChanged, Mapper<PlayPause, _R> playPause, Mapper<HeartToggled, _R> heartToggled, Mapper<StationUpRequested, _R> stationUpRequested, Mapper<StationDownRequested, _R> stationDownRequested, Mapper<ReplaceStations, _R> replaceStations, Mapper<LocalSpeakerDisconnected, _R> localSpeakerDisconnected) {
    return loadRadioStateError.map(this);
  }
}
