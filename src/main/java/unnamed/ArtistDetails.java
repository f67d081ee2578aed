package unnamed;

/**
 * Which station the details screen of an artist station is opened for.
 */
public final class ArtistDetails {
  private final String stationId;

  public ArtistDetails(String stationId) {
    this.stationId = stationId;
  }

  public String stationId() {
    return stationId;
  }
}
