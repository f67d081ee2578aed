/*
 * An immutable RadioStationGroup value holding the stations, a starting index and the liked track
 * URIs. It compares equal to any RadioStationGroup implementation with the same three values.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Stations and likes are never null, because the constructor checks them.
 */
final class RadioStateResponse extends RadioStationGroup {

  private final List<RadioStation> stations;
  private final int initialStationIndex;
  private final Set<String> likes;

  /**
   * The index is not range-checked, so a negative value or one past the end of the list is stored
   * as given.
   */
  RadioStateResponse(List<RadioStation> stations, int initialStationIndex, Set<String> likes) {
    if (stations == null) {
      throw new NullPointerException("Null stations");
    }
    this.stations = stations;
    this.initialStationIndex = initialStationIndex;
    if (likes == null) {
      throw new NullPointerException("Null likes");
    }
    this.likes = likes;
  }

  @Override
  public List<RadioStation> getStations() {
    return stations;
  }

  @Override
  public int getInitialStationIndex() {
    return initialStationIndex;
  }

  @Override
  public Set<String> getLikedTrackUris() {
    return likes;
  }

  @Override
  public String toString() {
    return "RadioStateResponse{"
        + "stations="
        + stations
        + ", "
        + "intialStationIndex="
        + initialStationIndex
        + ", "
        + "likes="
        + likes
        + "}";
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // The comparison goes through the other group's getters. The index is compared with == as an
    // int, and the list and set use their own equals.
    if (object instanceof RadioStationGroup) {
      RadioStationGroup that = (RadioStationGroup) object;
      return (this.stations.equals(that.getStations()))
          && (this.initialStationIndex == that.getInitialStationIndex())
          && (this.likes.equals(that.getLikedTrackUris()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The index is XOR-ed in as a plain int after the second multiply. Two groups that differ only
    // in index, say 0 and 1, therefore differ before the final mix with likes.
    int h = 1;
    h *= 1000003;
    h ^= this.stations.hashCode();
    h *= 1000003;
    h ^= this.initialStationIndex;
    h *= 1000003;
    h ^= this.likes.hashCode();
    return h;
  }
}
