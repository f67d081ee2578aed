package com.spotify.mobile.android.cosmos.player.v2.rx;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import rx.Observable;

/**
 * Stand-in for the maker's RxJava 1 player state source (cosmos player library, not in the
 * tree), written from its callers (cosmos/player/v2/rx/di): a stream of player states, and a
 * fetch of the state taking two counts (the callers pass 1, 1).
 */
public abstract class RxPlayerState {

    public abstract Observable<PlayerState> getPlayerState();

    public abstract Observable<PlayerState> fetchPlayerState(int first, int second);
}
