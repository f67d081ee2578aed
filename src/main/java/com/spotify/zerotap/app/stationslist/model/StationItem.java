package com.spotify.zerotap.app.stationslist.model;

/**
 * A row of the stations dial: the station it shows (the program's own unnamed.StationItem is an
 * edit-stations row, another class of that name).
 */
public final class StationItem {
    private final Station station;

    public StationItem(Station station) {
        this.station = station;
    }

    public Station station() {
        return station;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StationItem && ((StationItem) o).station.id().equals(station.id())
                && ((StationItem) o).station.name().equals(station.name());
    }

    @Override
    public int hashCode() {
        return station.id().hashCode();
    }
}
