/*
 * RadioEvent wrapping a non-null StationsResponse, whose list and selected index the reducer
 * copies into the model. Equality and hashing delegate to the response, and match routes the event
 * to onStationsLoaded.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class StationsLoadedEvent extends RadioEvent {
  private final StationsResponse stationsResponse;

  StationsLoadedEvent(StationsResponse stationsResponse) {
    // Null is rejected with NullPointerException, so equals, hashCode and toString can use the
    // response directly.
    this.stationsResponse = Preconditions.checkNotNull(stationsResponse);
  }

  public final StationsResponse getStationsResponse() {
    return stationsResponse;
  }

  @Override
  public boolean equals(Object o) {
    return o == this
           || (o instanceof StationsLoadedEvent
           && ((StationsLoadedEvent) o).stationsResponse.equals(stationsResponse));
  }

  @Override
  public int hashCode() {
    // The hash equals stationsResponse.hashCode(), since 0 times 1000003 stays 0.
    int h = 0;
    h *= 1000003;
    h ^= stationsResponse.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return new StringBuilder()
        .append("StationsLoaded{")
        .append("stationsResponse=")
        .append(stationsResponse)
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
    // Only the onStationsLoaded mapper is called.
    return onStationsLoaded.map(this);
  }

}
