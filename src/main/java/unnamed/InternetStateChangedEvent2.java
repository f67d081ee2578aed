/*
 * RadioEvent carrying the new connectivity flag, which the reducer copies into the model's
 * connected field. Equality and hashing depend only on that flag, and match routes the event to
 * onInternetStateChanged.
 */
package unnamed;

public final class InternetStateChangedEvent2 extends RadioEvent {
  private final boolean connected;

  InternetStateChangedEvent2(boolean connected) {
    this.connected = connected;
  }

  public final boolean getConnected() {
    return connected;
  }

  @Override
  public boolean equals(Object o) {
    // Two events are equal exactly when their connected flags match.
    return o == this
           || (o instanceof InternetStateChangedEvent2
           && ((InternetStateChangedEvent2) o).connected == connected);
  }

  @Override
  public int hashCode() {
    // h starts at 0, so the multiply leaves it at 0 and the result is Boolean's hash: 1231 for
    // true and 1237 for false.
    int h = 0;
    h *= 1000003;
    h ^= Boolean.valueOf(connected).hashCode();
    return h;
  }

  @Override
  public String toString() {
    return new StringBuilder()
        .append("InternetStateChanged{")
        .append("connected=")
        .append(connected)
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
    // Only the onInternetStateChanged mapper is called.
    return onInternetStateChanged.map(this);
  }

}
