/*
 * Click callbacks from the home view; the fragment turns each one into a RadioEvent.
 */
package unnamed;

public interface HomeListener
{
    void onInviteFriendsClicked();

    void onStationClicked(Station station);

    void onEditStationsClicked();

    void onSettingsClicked();

    void onReloadClicked();
}
