package unnamed;

import java.util.List;
import java.util.Set;

public abstract class RadioStationGroup {

  /**
   * Callers only see the abstract type; the instance is a RadioStateResponse.
   */
  public static RadioStationGroup create(List<RadioStation> stations, int station, Set<String> songs) {
    return new RadioStateResponse(stations, station, songs);
  }

  public abstract List<RadioStation> getStations();

  public abstract int getCount();

  public abstract Set<String> getSeedIds();

}
