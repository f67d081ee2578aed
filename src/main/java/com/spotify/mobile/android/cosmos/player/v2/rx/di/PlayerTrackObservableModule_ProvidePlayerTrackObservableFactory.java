package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import unnamed.gzp;
import unnamed.gzs;
import unnamed.hkm;
import unnamed.hsi;

public final class PlayerTrackObservableModule_ProvidePlayerTrackObservableFactory implements gzp<hsi<PlayerTrack>> {
    private final hkm<hsi<PlayerState>> stateObservableProvider;

    public PlayerTrackObservableModule_ProvidePlayerTrackObservableFactory(hkm<hsi<PlayerState>> stateObservableProvider) {
        this.stateObservableProvider = stateObservableProvider;
    }

    @Override
    public hsi<PlayerTrack> get() {
        // Resolves the state observable on every get() and builds a new track stream on top of it.
        return providePlayerTrackObservable(this.stateObservableProvider.get());
    }

    public static PlayerTrackObservableModule_ProvidePlayerTrackObservableFactory create(hkm<hsi<PlayerState>> stateObservableProvider) {
        return new PlayerTrackObservableModule_ProvidePlayerTrackObservableFactory(stateObservableProvider);
    }

    public static hsi<PlayerTrack> providePlayerTrackObservable(hsi<PlayerState> stateObservable) {
        // Static form lets callers derive tracks from a state observable they already hold without
        // making a factory instance.
        return gzs.a(PlayerTrackObservableModule.providePlayerTrackObservable(stateObservable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
