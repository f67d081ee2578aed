package unnamed;

/**
 * Implemented by MainFragment; each call swaps the fragment in R.id.fragment_container.
 */
public interface MainNavigator {

  void showStationsScreen();

  void showLikesScreen();

  void showSettingsScreen();

  void showProfileScreen();

  void showQueueScreen();

  void showHome();
}
