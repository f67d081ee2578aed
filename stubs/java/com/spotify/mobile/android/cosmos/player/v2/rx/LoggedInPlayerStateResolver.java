package com.spotify.mobile.android.cosmos.player.v2.rx;

/**
 * Stand-in for the maker's logged-in player state resolver (cosmos player library, not in the
 * tree), written from its one caller (cosmos/player/v2/rx/di/PlayerStateResolverModule), which
 * serves every PlayerStateResolver request with it.
 */
public class LoggedInPlayerStateResolver implements PlayerStateResolver {
}
