/*
 * Dagger factory for the track Flowable: get() resolves the player state Flowable from its
 * provider, wraps it in the module's filter, map, distinct and replay chain, and null-checks the
 * result.
 */
package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Flowable;
import javax.inject.Provider;

public final class PlayerTrackFlowableModule_ProvidePlayerTrackFlowableFactory implements Factory<Flowable<PlayerTrack>> {
    private final Provider<Flowable<PlayerState>> playerStateFlowableProvider;

    public PlayerTrackFlowableModule_ProvidePlayerTrackFlowableFactory(Provider<Flowable<PlayerState>> playerStateFlowableProvider) {
        this.playerStateFlowableProvider = playerStateFlowableProvider;
    }

    @Override
    public Flowable<PlayerTrack> get() {
        // Each get() builds its own replay(1).refCount chain, so consumers share the upstream
        // subscription and the cached track only if they receive the same returned instance.
        return providePlayerTrackFlowable(this.playerStateFlowableProvider.get());
    }

    public static PlayerTrackFlowableModule_ProvidePlayerTrackFlowableFactory create(Provider<Flowable<PlayerState>> playerStateFlowableProvider) {
        return new PlayerTrackFlowableModule_ProvidePlayerTrackFlowableFactory(playerStateFlowableProvider);
    }

    public static Flowable<PlayerTrack> providePlayerTrackFlowable(Flowable<PlayerState> playerStateFlowable) {
        // A null from the module triggers a NullPointerException with the given message.
        return Preconditions.checkNotNull(PlayerTrackFlowableModule.providePlayerTrackFlowable(playerStateFlowable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
