/*
 * Field-less RadioEvent for a click on invite friends. RadioEvent.inviteFriendsClicked creates it,
 * and match routes it to the onInviteFriendsClicked mapper.
 */
package unnamed;

public final class InviteFriendsClickedEvent extends RadioEvent {
  InviteFriendsClickedEvent() {
  }

  @Override
  public boolean equals(Object o) {
    // With no fields, every instance equals every other, and the constant hash 0 keeps hashCode
    // consistent with that.
    return o instanceof InviteFriendsClickedEvent;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    return "InviteFriendsClicked{}";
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
    // The other eight mappers are ignored.
    return onInviteFriendsClicked.map(this);
  }

}
