package com.spotify.zerotap.app.stationslist.model;

import java.util.List;

/**
 * The stations list loop's model: the stations (null until loaded) and the active station's id
 * (the program's own unnamed.StationListModel is the edit-stations model, another class of that
 * name).
 */
public final class StationListModel {
    private final List<Station> stations;
    private final String activeStationId;

    public StationListModel(List<Station> stations, String activeStationId) {
        this.stations = stations;
        this.activeStationId = activeStationId;
    }

    public List<Station> stations() {
        return stations;
    }

    public String activeStationId() {
        return activeStationId;
    }
}
