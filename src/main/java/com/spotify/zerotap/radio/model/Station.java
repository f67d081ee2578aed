package com.spotify.zerotap.radio.model;

/**
 * A station of the newer radio model (the stations of RadioModel), with the members its callers
 * use: RadioModel and the favourites loop. The program's own unnamed.Station (the home view's
 * station) is another class. Nothing in the tree makes one.
 */
public interface Station {
    String getUri();

    /**
     * The station's place in the user's station list.
     */
    int getSlot();

    boolean containsTrack(Track track);

    Type type();

    interface Type {
        /**
         * The favourites station's own part; for other stations there is none.
         */
        Favorites asFavorites();

        /**
         * Whether the station plays what the user picks rather than a stream (now playing).
         */
        boolean isOnDemand();
    }

    interface Favorites {
        FavoritesState state();
    }

    /**
     * The favourites station stays locked until enough tracks are liked (the stations list shows
     * it as locked with a count).
     */
    enum FavoritesState {
        LOCKED,
        UNLOCKED,
    }

    /**
     * The station's id, its name and whether it can be played now (now playing).
     */
    String id();

    String name();

    boolean isAvailable();
}
