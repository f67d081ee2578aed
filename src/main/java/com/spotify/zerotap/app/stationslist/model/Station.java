package com.spotify.zerotap.app.stationslist.model;

/**
 * A station of the stations list: its id (uri) and name (the program's own unnamed.Station is
 * the home view's station, another class of that name).
 */
public final class Station {
    private final String id;
    private final String name;

    public Station(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String id() {
        return id;
    }

    public String name() {
        return name;
    }
}
