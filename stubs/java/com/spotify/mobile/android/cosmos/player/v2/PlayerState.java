package com.spotify.mobile.android.cosmos.player.v2;

import androidx.annotation.Nullable;

/**
 * Stand-in for the maker's cosmos player state model (cosmos player library, not in the tree),
 * written from its callers (cosmos/player/v2/rx/di): a state gives its track, or null when none
 * is loaded (the callers skip such states).
 */
public abstract class PlayerState {

    @Nullable
    public abstract PlayerTrack track();
}
