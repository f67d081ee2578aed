package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.PlayerStateCompat;

import unnamed.gzp;
import unnamed.hkm;

public final class PlayerStateCompatModule_ProvideMostRecentPlayerStateFactory implements gzp<PlayerState> {
    private final hkm<PlayerStateCompat> playerStateCompatProvider;

    public PlayerStateCompatModule_ProvideMostRecentPlayerStateFactory(hkm<PlayerStateCompat> playerStateCompatProvider) {
        this.playerStateCompatProvider = playerStateCompatProvider;
    }

    @Override
    public PlayerState get() {
        // Resolves the compat on every get(), so whether all callers share one compat depends on
        // how that provider is scoped.
        return provideMostRecentPlayerState(this.playerStateCompatProvider.get());
    }

    public static PlayerStateCompatModule_ProvideMostRecentPlayerStateFactory create(hkm<PlayerStateCompat> playerStateCompatProvider) {
        return new PlayerStateCompatModule_ProvideMostRecentPlayerStateFactory(playerStateCompatProvider);
    }

    /**
     * Static form lets callers get the state from a compat they already hold without building a
     * factory.
     */
    public static PlayerState provideMostRecentPlayerState(PlayerStateCompat playerStateCompat) {
        return PlayerStateCompatModule.provideMostRecentPlayerState(playerStateCompat);
    }
}
