package unnamed;

/**
 * What the home screen's station view shows: the station's name (null when none).
 */
public final class StationViewState {
  private final String name;

  public StationViewState(String name) {
    this.name = name;
  }

  public String name() {
    return name;
  }
}
