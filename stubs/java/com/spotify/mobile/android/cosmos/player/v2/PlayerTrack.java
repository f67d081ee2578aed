package com.spotify.mobile.android.cosmos.player.v2;

/**
 * Stand-in for the maker's cosmos player track model (cosmos player library, not in the tree),
 * written from its callers (cosmos/player/v2/rx/di), which only take it from a PlayerState and
 * pass it on.
 */
public abstract class PlayerTrack {
}
