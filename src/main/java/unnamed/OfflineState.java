/*
 * Home state for when the model reports no connection, carrying the current station when one was
 * resolved. Two instances are equal when their stations are equal, null included. dispatch calls
 * the second consumer.
 */
package unnamed;

import com.google.common.base.Objects;

public final class OfflineState extends HomeState
{
    private final Station station;

    /**
     * The station may be null, since the mapper passes null when there is no station list. equals
     * uses Objects.equal, and hashCode maps null to 0.
     */
    OfflineState(Station station)
    {
        this.station = station;
    }

    public final Station getStation()
    {
        return station;
    }

    @Override
    public boolean equals(Object o)
    {
        return o == this ||
               (o instanceof OfflineState) && Objects
                       .equal(((OfflineState) o).station, station);
    }

    @Override
    public int hashCode()
    {
        int h = 0;
        // A null station adds 0, in line with equals, where two null stations are equal.
        h += (station != null ? station.hashCode() : 0);
        return h;
    }

    @Override
    public String toString()
    {
        StringBuilder b = new StringBuilder();
        b.append("Offline").append('{');
        // Prints as Offline{station=null} when no station is held.
        b.append("station=").append(station);
        return b.append('}').toString();
    }

    @Override
    public final void dispatch(
            Consumer<LoadingState> loadingStateConsumer,
            Consumer<OfflineState> offlineStateConsumer,
            Consumer<ErrorState> errorStateConsumer,
            Consumer<LoadedState> loadedStateConsumer)
    {
        offlineStateConsumer.accept(this);
    }
}
