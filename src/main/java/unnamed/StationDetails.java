package unnamed;

/**
 * Which station the details screen of a (show) station is opened for.
 */
public final class StationDetails {
  private final String stationId;

  public StationDetails(String stationId) {
    this.stationId = stationId;
  }

  public String stationId() {
    return stationId;
  }
}
