package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import unnamed.gzp;
import unnamed.gzs;
import unnamed.hdv;
import unnamed.hkm;

public final class PlayerTrackFlowableModule_ProvidePlayerTrackFlowableFactory implements gzp<hdv<PlayerTrack>> {
    private final hkm<hdv<PlayerState>> playerStateFlowableProvider;

    public PlayerTrackFlowableModule_ProvidePlayerTrackFlowableFactory(hkm<hdv<PlayerState>> playerStateFlowableProvider) {
        this.playerStateFlowableProvider = playerStateFlowableProvider;
    }

    @Override
    public hdv<PlayerTrack> get() {
        // The track stream is built on whatever state flowable the provider returns, so any
        // sharing comes from that provider's scope.
        return providePlayerTrackFlowable(this.playerStateFlowableProvider.get());
    }

    public static PlayerTrackFlowableModule_ProvidePlayerTrackFlowableFactory create(hkm<hdv<PlayerState>> playerStateFlowableProvider) {
        return new PlayerTrackFlowableModule_ProvidePlayerTrackFlowableFactory(playerStateFlowableProvider);
    }

    public static hdv<PlayerTrack> providePlayerTrackFlowable(hdv<PlayerState> playerStateFlowable) {
        // Static form lets callers derive tracks from a state flowable they already hold without
        // making a factory instance.
        return gzs.a(PlayerTrackFlowableModule.providePlayerTrackFlowable(playerStateFlowable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
