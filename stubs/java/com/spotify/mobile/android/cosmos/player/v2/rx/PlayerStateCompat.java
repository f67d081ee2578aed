package com.spotify.mobile.android.cosmos.player.v2.rx;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import rx.Scheduler;

/**
 * Stand-in for the maker's player state compat (cosmos player library, not in the tree), written
 * from its callers (cosmos/player/v2/rx/di): built with the computation scheduler, it answers the
 * most recent player state it holds at the moment of the call; null while it holds none (nothing
 * in the tree hands it states).
 */
public class PlayerStateCompat {

    private final Scheduler computationScheduler;
    private volatile PlayerState mostRecentPlayerState;

    public PlayerStateCompat(Scheduler computationScheduler) {
        this.computationScheduler = computationScheduler;
    }

    public PlayerState getMostRecentPlayerState() {
        return mostRecentPlayerState;
    }
}
