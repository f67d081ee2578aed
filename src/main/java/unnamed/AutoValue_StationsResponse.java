/*
 * Immutable pair of a non-null station list and a selected index, made through
 * StationsResponse.create. equals and hashCode cover both fields.
 */
package unnamed;

import java.util.List;

@SuppressWarnings("AutoValue")
final class AutoValue_StationsResponse extends StationsResponse {

  private final List<StationData> stations;

  private final int selectedIndex;

  AutoValue_StationsResponse(
      List<StationData> stations,
      int selectedIndex) {
    // Rejecting null here lets equals and hashCode call methods on stations without null checks.
    if (stations == null) {
      throw new NullPointerException("Null stations");
    }
    this.stations = stations;
    this.selectedIndex = selectedIndex;
  }

  @Override
  public List<StationData> getStations() {
    return stations;
  }

  @Override
  public int getSelectedIndex() {
    return selectedIndex;
  }

  @Override
  public String toString() {
    return "StationsResponse{"
        + "stations=" + stations + ", "
        + "selectedIndex=" + selectedIndex
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StationsResponse) {
      StationsResponse that = (StationsResponse) o;
      return (this.stations.equals(that.getStations()))
           && (this.selectedIndex == that.getSelectedIndex());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes ((1000003 ^ stations hash) * 1000003) ^ selectedIndex, with int overflow simply
    // wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.stations.hashCode();
    h$ *= 1000003;
    h$ ^= this.selectedIndex;
    return h$;
  }

}
