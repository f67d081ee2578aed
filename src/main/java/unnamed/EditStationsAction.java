/*
 * Static factories build the three action kinds the edit-stations feature emits: hand a new
 * station list to the player, load sections, or show a locked-item error.
 */
package unnamed;

import java.util.List;

/** Actions that make things happen. */
public abstract class EditStationsAction {
  /**
   * Package-private, so subclasses can only be declared in this package.
   */
  EditStationsAction() {
  }

  public static EditStationsAction setStations(List<RadioStation> stations, int currentIndex) {
    return new SetStationsAction(stations, currentIndex);
  }

  public static EditStationsAction loadSections() {
    return new LoadSectionsAction();
  }

  public static EditStationsAction showLockedError(SectionItem sectionItem) {
    return new ShowLockedErrorAction(sectionItem);
  }
}
