/*
 * Click event naming a station row by its section name and station name. The reducer finds the
 * item by matching both names exactly.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class StationClickedEvent extends EditStationsEvent {
    private final String sectionName;
    private final String stationName;

    StationClickedEvent(String sectionName, String stationName) {
        super();
        // Both names must be non-null; null throws NullPointerException at construction.
        this.sectionName = Preconditions.checkNotNull(sectionName);
        this.stationName = Preconditions.checkNotNull(stationName);
    }

    public final String getSectionName() {
        return sectionName;
    }

    public final String getStationName() {
        return stationName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StationClickedEvent)) {
            return false;
        }
        StationClickedEvent that = (StationClickedEvent) o;
        // Equal only when both names match, in the same roles.
        return that.sectionName.equals(sectionName) && that.stationName.equals(stationName);
    }

    @Override
    public int hashCode() {
        // Example: sectionName.hashCode() * 31 + stationName.hashCode(), so swapping the two names
        // changes the hash.
        return sectionName.hashCode() * 31 + stationName.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StationClicked{sectionName=").append(sectionName);
        builder.append(", stationName=").append(stationName);
        return builder.append('}').toString();
    }

    @Override
    public final <R_> R_ match(
            Mapper<InternetStateChangedEvent, R_> onInternetStateChanged,
            Mapper<SectionsLoadedEvent, R_> onStationsLoaded,
            Mapper<SectionsRequestErrorEvent, R_> onStationsRequestError,
            Mapper<StationClickedEvent, R_> onStationClicked) {
        // Fourth mapper, by position.
        return onStationClicked.apply(this);
    }
}
