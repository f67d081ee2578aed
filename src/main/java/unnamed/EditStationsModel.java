/*
 * Read-only view of the edit-stations state; copies with one field changed are made through
 * toBuilder().
 */
package unnamed;

import java.util.List;

/** The immutable model type for Edit Stations. */
public abstract class EditStationsModel {
  public abstract boolean isConnected();
  /**
   * Null until the first SectionsLoaded event.
   */
  public abstract List<Section> getSections();
  /**
   * May be null, both before loading and when the radio model reports no playing station.
   */
  public abstract RadioStation getPlayingStation();
  public abstract boolean isError();

  public abstract EditStationsModelBuilderBase toBuilder();
  public static EditStationsModelBuilderBase builder() {
    return new EditStationsModelBuilder();
  }

  /**
   * toBuilder copies every field, so only connected changes.
   */
  public EditStationsModel withConnected(boolean connected) {
    return toBuilder().setConnected(connected).build();
  }

  public EditStationsModel withError(boolean error) {
    return toBuilder().setError(error).build();
  }
}
