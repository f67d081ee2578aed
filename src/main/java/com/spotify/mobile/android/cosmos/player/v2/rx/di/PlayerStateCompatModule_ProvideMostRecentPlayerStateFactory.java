/*
 * Dagger factory that yields a PlayerState by first resolving a PlayerStateCompat from its
 * provider and then asking the module for that compat's most recent state.
 */
package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.PlayerStateCompat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerStateCompatModule_ProvideMostRecentPlayerStateFactory implements Factory<PlayerState> {
    private final Provider<PlayerStateCompat> playerStateCompatProvider;

    public PlayerStateCompatModule_ProvideMostRecentPlayerStateFactory(Provider<PlayerStateCompat> playerStateCompatProvider) {
        this.playerStateCompatProvider = playerStateCompatProvider;
    }

    @Override
    public PlayerState get() {
        // The compat is fetched from the provider on every get(), so any caching depends on how
        // that provider is scoped.
        return provideMostRecentPlayerState(this.playerStateCompatProvider.get());
    }

    public static PlayerStateCompatModule_ProvideMostRecentPlayerStateFactory create(Provider<PlayerStateCompat> playerStateCompatProvider) {
        return new PlayerStateCompatModule_ProvideMostRecentPlayerStateFactory(playerStateCompatProvider);
    }

    public static PlayerState provideMostRecentPlayerState(PlayerStateCompat playerStateCompat) {
        // Unlike the sibling factories, no checkNotNull wraps this call, so a null from the module
        // reaches the caller as is.
        return PlayerStateCompatModule.provideMostRecentPlayerState(playerStateCompat);
    }
}
