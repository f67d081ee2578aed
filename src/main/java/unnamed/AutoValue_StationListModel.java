/*
 * Immutable value object for the station list state: selected index, connectivity, the station
 * list, a loading error and a lock flag. Instances come from the builder's build() and never
 * change. toBuilder() copies all five fields into a new builder, and the with* methods on
 * StationListModel use it to produce a changed copy. equals, hashCode and toString all cover the
 * same five fields.
 */
package unnamed;

import java.util.List;

@SuppressWarnings("AutoValue")
final class AutoValue_StationListModel extends StationListModel {

  private final int currentStationIndex;

  private final boolean connected;

  /**
   * May be null, for example after the reducer handles a load request, which builds a model with
   * it cleared.
   */
  private final List<StationData> stations;

  private final NetworkError loadingError;

  private final boolean locked;

  AutoValue_StationListModel(
      int currentStationIndex,
      boolean connected,
      List<StationData> stations,
      NetworkError loadingError,
      boolean locked) {
    this.currentStationIndex = currentStationIndex;
    this.connected = connected;
    this.stations = stations;
    this.loadingError = loadingError;
    this.locked = locked;
  }

  @Override
  public int getCurrentStationIndex() {
    return currentStationIndex;
  }

  @Override
  public boolean getConnected() {
    return connected;
  }

  @Override
  public List<StationData> getStations() {
    return stations;
  }

  @Override
  public NetworkError getLoadingError() {
    return loadingError;
  }

  @Override
  public boolean getLocked() {
    return locked;
  }

  @Override
  public String toString() {
    return "StationListModel{"
        + "currentStationIndex=" + currentStationIndex + ", "
        + "connected=" + connected + ", "
        + "stations=" + stations + ", "
        + "loadingError=" + loadingError + ", "
        + "locked=" + locked
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StationListModel) {
      StationListModel that = (StationListModel) o;
      // Reads the other side through its getters, so any StationListModel with the same five
      // values is equal. A null list or null error matches only null.
      return (this.currentStationIndex == that.getCurrentStationIndex())
           && (this.connected == that.getConnected())
           && ((this.stations == null) ? (that.getStations() == null) : this.stations.equals(that.getStations()))
           && ((this.loadingError == null) ? (that.getLoadingError() == null) : this.loadingError.equals(that.getLoadingError()))
           && (this.locked == that.getLocked());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field in equals' order is mixed in by multiplying by 1000003 and then XORing. Booleans
    // add 1231 or 1237 and null fields add 0, so equal values always give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.currentStationIndex;
    h$ *= 1000003;
    h$ ^= this.connected ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (stations == null) ? 0 : this.stations.hashCode();
    h$ *= 1000003;
    h$ ^= (loadingError == null) ? 0 : this.loadingError.hashCode();
    h$ *= 1000003;
    h$ ^= this.locked ? 1231 : 1237;
    return h$;
  }

  @Override
  public StationListModelBuilder toBuilder() {
    return new AutoValue_StationListModel_Builder(this);
  }

}
