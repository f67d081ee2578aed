/*
 * Action that hands the player a full station list and the index to start playing from. The
 * reducer issues it after a click on an unlocked station that leaves at least one station
 * selected.
 */
package unnamed;

import java.util.List;
import com.google.common.base.Preconditions;

public final class SetStationsAction extends EditStationsAction {
    private final List<RadioStation> stations;
    private final int playIndex;

    SetStationsAction(List<RadioStation> stations, int playIndex) {
        super();
        // The list must be non-null. The index is not range-checked here; the reducer only
        // produces indexes in 0..size-1.
        this.stations = Preconditions.checkNotNull(stations);
        this.playIndex = playIndex;
    }

    public final List<RadioStation> getStations() {
        return stations;
    }

    public final int getPlayIndex() {
        return playIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SetStationsAction)) {
            return false;
        }
        SetStationsAction that = (SetStationsAction) o;
        // Equal only when both the list contents and the start index match.
        return that.stations.equals(stations) && that.playIndex == playIndex;
    }

    @Override
    public int hashCode() {
        // Example: stations.hashCode() * 31 + 2 for playIndex 2, since Integer.hashCode is the
        // value itself.
        return stations.hashCode() * 31 + Integer.valueOf(playIndex).hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SetStations{stations=").append(stations);
        builder.append(", playIndex=").append(playIndex);
        return builder.append('}').toString();
    }
}
