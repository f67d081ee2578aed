/*
 * Static factories build the edit-stations events, and match() lets a caller handle each event
 * kind through one mapper per kind instead of instanceof checks.
 */
package unnamed;

import java.util.List;

/** All kinds of events that can happen in the model. */
public abstract class EditStationsEvent {
  EditStationsEvent() {
  }

  public static EditStationsEvent internetStateChanged(boolean isConnected) {
    return new InternetStateChangedEvent(isConnected);
  }

  public static EditStationsEvent sectionsLoaded(List<Section> sections, RadioStation playingStation) {
    return new SectionsLoadedEvent(sections, playingStation);
  }

  public static EditStationsEvent stationClicked(String sectionName, String stationName) {
    return new StationClickedEvent(sectionName, stationName);
  }

  /**
   * Subclasses call only the mapper for their own type, chosen by parameter position. Adding an
   * event kind means a new parameter here and in every subclass's override.
   */
  public abstract <R_> R_ match(
      Mapper<InternetStateChangedEvent, R_> onInternetStateChanged,
      Mapper<SectionsLoadedEvent, R_> onSectionsLoaded,
      Mapper<SectionsRequestErrorEvent, R_> onSectionsRequestError,
      Mapper<StationClickedEvent, R_> onStationClicked);
}
