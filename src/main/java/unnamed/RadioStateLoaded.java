/*
 * Playback event carrying a RadioStationGroup that is never null. Two events are equal when their
 * groups are equal by the group's own equals. accept hands the event to the third of its sixteen
 * mappers.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class RadioStateLoaded extends PlaybackEvent {
  private final RadioStationGroup radioStateResponse;

  /**
   * A null group throws NullPointerException at construction. Because of this, the later methods
   * call equals, hashCode and toString on the field without checks.
   */
  RadioStateLoaded(final RadioStationGroup radioStateResponse) {
    this.radioStateResponse = Preconditions.checkNotNull(radioStateResponse);
  }

  public final RadioStationGroup getRadioStateResponse() {
    return radioStateResponse;
  }

  @Override
  public boolean equals(Object o) {
    // The identity short-cut skips the group comparison when both references are the same.
    if (o == this) {
      return true;
    }
    if (!(o instanceof RadioStateLoaded)) {
      return false;
    }
    RadioStateLoaded that = (RadioStateLoaded) o;
    return that.radioStateResponse.equals(this.radioStateResponse);
  }

  @Override
  public int hashCode() {
    // 0 times 1000003 is 0, and XOR with 0 changes nothing, so the result is exactly
    // radioStateResponse.hashCode().
    int h = 0;
    h *= 1000003;
    h ^= radioStateResponse.hashCode();
    return h;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("RadioStateLoaded{");
    // The group is rendered with its own toString inside RadioStateLoaded{radioStateResponse=...}.
    b.append("radioStateResponse=").append(radioStateResponse);
    b.append('}');
    return b.toString();
  }

  /**
   * Only the radioStateLoaded mapper is called. The other fifteen may be anything, since none is
   * used.
   */
  @Override
  public final <_R> _R accept(Mapper<InternetConnectivityChanged, _R> internetConnectivityChanged, Mapper<LoadRadioStateRequest, _R> loadRadioStateRequest, Mapper<RadioStateLoaded, _R> radioStateLoaded, Mapper<LoadRadioStateError, _R> loadRadioStateError, Mapper<StationSelected, _R> stationSelected, Mapper<AudioFocusGained, _R> audioFocusGained, Mapper<AudioFocusGainedWithReason, _R> audioFocusGainedWithReason, Mapper<AudioFocusLost, _R> audioFocusLost, Mapper<CurrentTrackChanged, _R> currentTrackChanged, Mapper<PlaybackStateChanged, _R> playbackStateChanged, Mapper<PlayPause, _R> playPause, Mapper<HeartToggled, _R> heartToggled, Mapper<StationUpRequested, _R> stationUpRequested, Mapper<StationDownRequested, _R> stationDownRequested, Mapper<ReplaceStations, _R> replaceStations, Mapper<LocalSpeakerDisconnected, _R> localSpeakerDisconnected) {
    return radioStateLoaded.map(this);
  }
}
