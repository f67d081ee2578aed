/*
 * Groups a station list with a starting index and the liked track URIs. create passes all three
 * unchanged to a new RadioStateResponse.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public abstract class RadioStationGroup {

  public static RadioStationGroup create(List<RadioStation> stations, int initialStationIndex,
      Set<String> likedTrackUris) {
    return new RadioStateResponse(stations, initialStationIndex, likedTrackUris);
  }

  public abstract List<RadioStation> getStations();

  public abstract int getInitialStationIndex();

  public abstract Set<String> getLikedTrackUris();

}
