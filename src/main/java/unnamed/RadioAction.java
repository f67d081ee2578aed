/*
 * Base of the actions the reducer asks for. Its static factories each return a new instance of one
 * action type.
 */
package unnamed;

public abstract class RadioAction {

  /**
   * The constructor is package-private, so subclasses can live only in this package.
   */
  RadioAction() {
  }

  public static RadioAction playStation(final StationData station) {
    return new PlayStationAction(station);
  }

  public static RadioAction loadRadioState() {
    return new LoadRadioStateAction();
  }

  public static RadioAction goToEditStations() {
    return new GoToEditStationsAction();
  }

  public static RadioAction goToInviteFriends() {
    return new GoToInviteFriendsAction();
  }

  public static RadioAction goToSettings() {
    return new GoToSettingsAction();
  }

}
