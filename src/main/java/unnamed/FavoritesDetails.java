package unnamed;

/**
 * Which station the details screen of the favourites station is opened for.
 */
public final class FavoritesDetails {
  private final String stationId;

  public FavoritesDetails(String stationId) {
    this.stationId = stationId;
  }

  public String stationId() {
    return stationId;
  }
}
