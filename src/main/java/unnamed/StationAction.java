package unnamed;

/**
 * An action on the home screen's current station: its primary or secondary action.
 */
public enum StationAction {
  PRIMARY, SECONDARY;

  public static StationAction primary() {
    return PRIMARY;
  }

  public static StationAction secondary() {
    return SECONDARY;
  }
}
