/*
 * Mutable builder behind StationListModel. Each setter stores a value and returns this for
 * chaining, and build() checks the required fields before creating an immutable
 * AutoValue_StationListModel. The second constructor seeds every field from an existing model,
 * which is how toBuilder() starts a copy.
 */
package unnamed;

import java.util.List;

@SuppressWarnings("AutoValue")
final class AutoValue_StationListModel_Builder extends StationListModelBuilder {

  /**
   * These are boxed so that null means the property was never set, which build() relies on.
   */
  private Integer currentStationIndex;
  private Boolean connected;
  private List<StationData> stations;
  private NetworkError loadingError;
  private Boolean locked;

  AutoValue_StationListModel_Builder() {
  }

  AutoValue_StationListModel_Builder(StationListModel source) {
    this.currentStationIndex = source.getCurrentStationIndex();
    this.connected = source.getConnected();
    // Keeps the same list reference as the source model.
    this.stations = source.getStations();
    this.loadingError = source.getLoadingError();
    this.locked = source.getLocked();
  }

  @Override
  public StationListModelBuilder setCurrentStationIndex(int currentStationIndex) {
    this.currentStationIndex = currentStationIndex;
    return this;
  }

  @Override
  public StationListModelBuilder setConnected(boolean connected) {
    this.connected = connected;
    return this;
  }

  @Override
  public StationListModelBuilder setStations(List<StationData> stations) {
    this.stations = stations;
    return this;
  }

  @Override
  public StationListModelBuilder setLoadingError(NetworkError loadingError) {
    this.loadingError = loadingError;
    return this;
  }

  @Override
  public StationListModelBuilder setLocked(boolean locked) {
    this.locked = locked;
    return this;
  }

  @Override
  public StationListModel build() {
    // Collects the name of every unset required property before throwing, while stations and
    // loadingError may stay null. Example: StationListModel.builder() sets only the index and
    // locked, so calling build() without setConnected throws Missing required properties:
    // connected.
    String missing = "";
    if (currentStationIndex == null) {
      missing += " currentStationIndex";
    }
    if (connected == null) {
      missing += " connected";
    }
    if (locked == null) {
      missing += " locked";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_StationListModel(
        this.currentStationIndex,
        this.connected,
        this.stations,
        this.loadingError,
        this.locked);
  }

}
