/*
 * RadioAction naming a non-null station to start. PlayStationFeature passes that station's id to
 * the service. Equality and hashing follow the station.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class PlayStationAction extends RadioAction {
  private final StationData station;

  PlayStationAction(StationData station) {
    this.station = Preconditions.checkNotNull(station);
  }

  public final StationData getStation() {
    return station;
  }

  @Override
  public boolean equals(Object o) {
    return o == this
           || (o instanceof PlayStationAction
           && ((PlayStationAction) o).station.equals(station));
  }

  @Override
  public int hashCode() {
    // The result is just station.hashCode(), since 0 times 1000003 is 0.
    int h = 0;
    h *= 1000003;
    h ^= station.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return new StringBuilder()
        .append("PlayStation{")
        .append("station=")
        .append(station)
        .append('}')
        .toString();
  }

}
