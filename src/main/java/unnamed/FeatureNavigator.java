/*
 * One method per destination the logged-in screens can request. Methods that take an argument
 * carry what the target screen needs: a section, or the artist, favourites, genre or station
 * details.
 */
package unnamed;

/**
 * Navigation requests of the logged-in screens, served by the logged-in host.
 */
public interface FeatureNavigator {
  void showHome();

  void showSettings();

  void showSpotifyMusicUpsell();

  void showGoPremium();

  void onNavigateUp();

  void goBack();

  void showInbox();

  void showAddStation();

  void showSection(FeatureSection section);

  void showArtistDetails(ArtistDetails details);

  void showFavoritesDetails(FavoritesDetails details);

  void showGenreDetails(GenreDetails genreDetails);

  void showThirdPartySoftware();

  void showDefaultFeature();

  void showStationDetails(StationDetails stationDetails);

  void showCarMode();

  void showNewsSources();
}
