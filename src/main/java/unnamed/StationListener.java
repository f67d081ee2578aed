package unnamed;

/**
 * Told of the station that settled at the centre of the dial.
 */
public interface StationListener {
    void onStationSelected(Station station);
}
