/*
 * RadioEvent carrying a non-null NetworkError from a failed station load, which the reducer stores
 * as the model's loadingError. Equality and hashing follow the error, and match routes the event
 * to onLoadStationsError.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class LoadStationsErrorEvent extends RadioEvent {
  private final NetworkError error;

  LoadStationsErrorEvent(NetworkError error) {
    // Guava's checkNotNull throws NullPointerException on null. That is why equals, hashCode and
    // toString can dereference error without checks.
    this.error = Preconditions.checkNotNull(error);
  }

  public final NetworkError getError() {
    return error;
  }

  @Override
  public boolean equals(Object o) {
    return o == this
           || (o instanceof LoadStationsErrorEvent
           && ((LoadStationsErrorEvent) o).error.equals(error));
  }

  @Override
  public int hashCode() {
    // Starting at 0, the multiply has no effect, so the hash equals error.hashCode().
    int h = 0;
    h *= 1000003;
    h ^= error.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return new StringBuilder()
        .append("LoadStationsError{")
        .append("error=")
        .append(error)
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
    // Only the onLoadStationsError mapper is called.
    return onLoadStationsError.map(this);
  }

}
