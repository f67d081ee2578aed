package unnamed;

/**
 * A hint action of the home screen, by its key ("add_stations", "thumbs_up", "scroll",
 * "artist_station_details").
 */
public final class ActionEvent {
  private final String key;

  private ActionEvent(String key) {
    this.key = key;
  }

  public static ActionEvent create(String key) {
    return new ActionEvent(key);
  }

  public String key() {
    return key;
  }
}
