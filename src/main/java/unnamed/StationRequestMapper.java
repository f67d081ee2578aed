package unnamed;

/**
 * Maps the stations state of a request to what the station view shows.
 */
public final class StationRequestMapper {
  private StationRequestMapper() {
  }

  public static StationViewState map(StationsState state) {
    return new StationViewState(state.stationName().orNull());
  }
}
