package unnamed;

import java.util.List;

/**
 * A list of stations with one at the centre.
 */
public interface StationList {
    void setStations(List<Station> stations, int initialPos);

    void setListener(StationListener listener);
}
