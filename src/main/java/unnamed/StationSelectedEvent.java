/*
 * RadioEvent carrying the non-null id of a chosen station, which the reducer looks up with
 * findStation. Equality and hashing follow the string, and match routes the event to
 * onStationSelected.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class StationSelectedEvent extends RadioEvent {
  /**
   * Holds a station id, which the model compares with StationData.getId.
   */
  private final String stationName;

  StationSelectedEvent(String stationName) {
    // Null is rejected with NullPointerException, so the other methods never check for it.
    this.stationName = Preconditions.checkNotNull(stationName);
  }

  public final String getStationName() {
    return stationName;
  }

  @Override
  public boolean equals(Object o) {
    return o == this
           || (o instanceof StationSelectedEvent
           && ((StationSelectedEvent) o).stationName.equals(stationName));
  }

  @Override
  public int hashCode() {
    // The hash equals stationName.hashCode(), since 0 times 1000003 stays 0.
    int h = 0;
    h *= 1000003;
    h ^= stationName.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return new StringBuilder()
        .append("StationSelected{")
        .append("stationName=")
        .append(stationName)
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
    // Only the onStationSelected mapper is called.
    return onStationSelected.map(this);
  }

}
