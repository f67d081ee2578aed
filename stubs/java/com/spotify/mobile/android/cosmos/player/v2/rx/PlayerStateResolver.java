package com.spotify.mobile.android.cosmos.player.v2.rx;

/**
 * Stand-in for the maker's player state resolver type (cosmos player library, not in the tree),
 * written from its one caller (cosmos/player/v2/rx/di/PlayerStateResolverModule), which only binds
 * it to LoggedInPlayerStateResolver.
 */
public interface PlayerStateResolver {
}
