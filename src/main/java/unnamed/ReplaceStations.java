/*
 * Playback event holding a list of stations and an index into it. Equality needs both the lists
 * and the indexes to match. accept passes the event to the fifteenth of sixteen mappers.
 */
package unnamed;

import java.util.List;
import com.google.common.base.Preconditions;

public final class ReplaceStations extends PlaybackEvent {
  private final List<RadioStation> stations;
  private final int playIndex;

  /**
   * A null list throws NullPointerException. playIndex is stored unchecked, so it may be negative
   * or beyond the list's size. The list reference is kept as given, not copied.
   */
  ReplaceStations(final List<RadioStation> stations, final int playIndex) {
    this.stations = Preconditions.checkNotNull(stations);
    this.playIndex = playIndex;
  }

  /**
   * Returns the stored list itself, so changes made through it alter this event's equality and
   * hash.
   */
  public final List<RadioStation> getStations() {
    return stations;
  }
  public final int getPlayIndex() {
    return playIndex;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReplaceStations)) {
      return false;
    }
    ReplaceStations that = (ReplaceStations) o;
    // List equality is element by element in order, so the same stations in a different order are
    // not equal.
    return that.stations.equals(this.stations)
         && that.playIndex == this.playIndex;
  }

  @Override
  public int hashCode() {
    // Works out to stations.hashCode() * 31 + playIndex, with int overflow wrapping. For example,
    // a list hash of 7 and playIndex 2 give 7 * 31 + 2 = 219.
    int h = 0;
    h *= 1000003;
    h ^= stations.hashCode();
    h *= 31;
    h += Integer.valueOf(playIndex).hashCode();
    return h;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("ReplaceStations{");
    b.append("stations=").append(stations);
    b.append(", ");
    // Prints, for example, ReplaceStations{stations=[...], playIndex=2}.
    b.append("playIndex=").append(playIndex);
    b.append('}');
    return b.toString();
  }

  /**
   * Calls only the replaceStations mapper.
   */
  @Override
  public final <_R> _R accept(Mapper<InternetConnectivityChanged, _R> internetConnectivityChanged, Mapper<LoadRadioStateRequest, _R> loadRadioStateRequest, Mapper<RadioStateLoaded, _R> radioStateLoaded, Mapper<LoadRadioStateError, _R> loadRadioStateError, Mapper<StationSelected, _R> stationSelected, Mapper<AudioFocusGained, _R> audioFocusGained, Mapper<AudioFocusGainedWithReason, _R> audioFocusGainedWithReason, Mapper<AudioFocusLost, _R> audioFocusLost, Mapper<CurrentTrackChanged, _R> currentTrackChanged, Mapper<PlaybackStateChanged, _R> playbackStateChanged, Mapper<PlayPause, _R> playPause, Mapper<HeartToggled, _R> heartToggled, Mapper<StationUpRequested, _R> stationUpRequested, Mapper<StationDownRequested, _R> stationDownRequested, Mapper<ReplaceStations, _R> replaceStations, Mapper<LocalSpeakerDisconnected, _R> localSpeakerDisconnected) {
    return replaceStations.map(this);
  }
}
