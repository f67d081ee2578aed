package unnamed;

/**
 * Closed set of input events for the radio reducer. Static factories build each concrete subclass.
 * match lets a caller supply one mapper per event type and get back the result of whichever one
 * applies. The package-private constructor keeps subclasses inside this package.
 */
public abstract class RadioEvent {

  RadioEvent() {
  }

  public static RadioEvent stationsLoaded(StationsResponse stationsResponse) {
    return new StationsLoadedEvent(stationsResponse);
  }

  public static RadioEvent stationSelected(String stationName) {
    return new StationSelectedEvent(stationName);
  }

  public static RadioEvent trackChanged(PlaybackTrack track) {
    return new TrackChangedEvent(track);
  }

  public static RadioEvent internetStateChanged(boolean connected) {
    return new InternetStateChangedEvent2(connected);
  }

  public static RadioEvent editStationsClicked() {
    return new EditStationsClickedEvent();
  }

  public static RadioEvent inviteFriendsClicked() {
    return new InviteFriendsClickedEvent();
  }

  public static RadioEvent editSettingsClicked() {
    return new EditSettingsClickedEvent();
  }

  public static RadioEvent requestLoadRadioState() {
    return new RequestLoadRadioStateEvent();
  }

  public static RadioEvent loadStationsError(NetworkError error) {
    return new LoadStationsErrorEvent(error);
  }

  /**
   * Every subclass shown calls only the mapper for its own type and passes itself in. Adding an
   * event type therefore means adding a parameter here and updating every override and every
   * caller.
   */
  public abstract <R_> R_ match(
      Mapper<StationsLoadedEvent, R_> onStationsLoaded,
      Mapper<StationSelectedEvent, R_> onStationSelected,
      Mapper<TrackChangedEvent, R_> onTrackChanged,
      Mapper<InternetStateChangedEvent2, R_> onInternetStateChanged,
      Mapper<EditStationsClickedEvent, R_> onEditStationsClicked,
      Mapper<InviteFriendsClickedEvent, R_> onInviteFriendsClicked,
      Mapper<EditSettingsClickedEvent, R_> onEditSettingsClicked,
      Mapper<RequestLoadRadioStateEvent, R_> onRequestLoadRadioState,
      Mapper<LoadStationsErrorEvent, R_> onLoadStationsError
  );

}
