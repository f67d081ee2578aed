/*
 * Abstract builder for StationListModel. Each setter returns the builder for chaining, and build()
 * returns the immutable model.
 */
package unnamed;

import java.util.List;

public abstract class StationListModelBuilder {
    public abstract StationListModel build();

    public abstract StationListModelBuilder setCurrentStationIndex(int currentStationIndex);

    public abstract StationListModelBuilder setStations(List<StationData> stations);

    public abstract StationListModelBuilder setLoadingError(NetworkError loadingError);

    public abstract StationListModelBuilder setConnected(boolean connected);

    public abstract StationListModelBuilder setLocked(boolean locked);
}
