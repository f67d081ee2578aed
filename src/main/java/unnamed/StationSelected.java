/*
 * Playback event naming a station by a String id that is never null. Events are equal when their
 * ids are equal. accept passes it to the fifth of sixteen mappers.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class StationSelected extends PlaybackEvent {
  private final String stationId;

  /**
   * A null id throws NullPointerException at once. An empty string is accepted.
   */
  StationSelected(final String stationId) {
    this.stationId = Preconditions.checkNotNull(stationId);
  }

  public final String getStationId() {
    return stationId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StationSelected)) {
      return false;
    }
    StationSelected that = (StationSelected) o;
    // String equality is exact and case-sensitive, so ids differing only in case are different
    // events.
    return that.stationId.equals(this.stationId);
  }

  @Override
  public int hashCode() {
    // The multiply on 0 leaves 0, so the hash is the id's String hash.
    int h = 0;
    h *= 1000003;
    h ^= stationId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("StationSelected{");
    // The label printed is "id" rather than the field name, for example StationSelected{id=abc}.
    b.append("id=").append(stationId);
    b.append('}');
    return b.toString();
  }

  /**
   * Only the stationSelected mapper is called. The rest are never dereferenced.
   */
  @Override
  public final <_R> _R accept(Mapper<InternetConnectivityChanged, _R> internetConnectivityChanged, Mapper<LoadRadioStateRequest, _R> loadRadioStateRequest, Mapper<RadioStateLoaded, _R> radioStateLoaded, Mapper<LoadRadioStateError, _R> loadRadioStateError, Mapper<StationSelected, _R> stationSelected, Mapper<AudioFocusGained, _R> audioFocusGained, Mapper<AudioFocusGainedWithReason, _R> audioFocusGainedWithReason, Mapper<AudioFocusLost, _R> audioFocusLost, Mapper<CurrentTrackChanged, _R> currentTrackChanged, Mapper<PlaybackStateChanged, _R> playbackStateChanged, Mapper<PlayPause, _R> playPause, Mapper<HeartToggled, _R> heartToggled, Mapper<StationUpRequested, _R> stationUpRequested, Mapper<StationDownRequested, _R> stationDownRequested, Mapper<ReplaceStations, _R> replaceStations, Mapper<LocalSpeakerDisconnected, _R> localSpeakerDisconnected) {
    return stationSelected.map(this);
  }
}
