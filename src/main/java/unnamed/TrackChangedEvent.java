/*
 * RadioEvent wrapping a non-null PlaybackTrack, of which the reducer reads only the lock flag.
 * Equality and hashing delegate to the track, and match routes the event to onTrackChanged.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class TrackChangedEvent extends RadioEvent {
  private final PlaybackTrack track;

  TrackChangedEvent(PlaybackTrack track) {
    // Null is rejected with NullPointerException, so equals, hashCode and toString can use the
    // track directly.
    this.track = Preconditions.checkNotNull(track);
  }

  public final PlaybackTrack getTrack() {
    return track;
  }

  @Override
  public boolean equals(Object o) {
    return o == this
           || (o instanceof TrackChangedEvent
           && ((TrackChangedEvent) o).track.equals(track));
  }

  @Override
  public int hashCode() {
    // The hash equals track.hashCode(), since 0 times 1000003 stays 0.
    int h = 0;
    h *= 1000003;
    h ^= track.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return new StringBuilder()
        .append("TrackChanged{")
        .append("track=")
        .append(track)
        .append('}')
        .toString();
  }

  @Override
  public final <R_> R_ match(
      Mapper<StationsLoadedEvent, R_> onStationsLoaded,
      Mapper<StationSelectedEvent, R_> onStationSelected,
      Mapper<TrackChangedEvent, R_> onTrackChanged,
      Mapper<InternetStateChangedEvent2, R_> onInternetStateChanged,
      Mapper<EditStationsClickedEvent, R_> onEditStationsClicked,
      Mapper<InviteFriendsClickedEvent, R_> onInviteFriendsClicked,
      Mapper<EditSettingsClickedEvent, R_> onEditSettingsClicked,
      Mapper<RequestLoadRadioStateEvent, R_> onRequestLoadRadioState,
      Mapper<LoadStationsErrorEvent, R_> onLoadStationsError) {
    // Only the onTrackChanged mapper is called.
    return onTrackChanged.map(this);
  }

}
