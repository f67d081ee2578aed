/*
 * Navigation actions for switching between the app's screens, implemented by MainFragment.
 */
package unnamed;

public interface MainNavigator {

  void showInviteFriendsScreen();

  void showSettingsScreen();

  void showEditStationsScreen();

  void showTryMusicAppScreen();

  void showLicensesScreen();

  void showHome();
}
