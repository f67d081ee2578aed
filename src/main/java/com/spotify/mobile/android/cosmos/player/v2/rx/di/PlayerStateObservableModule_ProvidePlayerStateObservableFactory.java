package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import unnamed.gzp;
import unnamed.gzs;
import unnamed.hkm;
import unnamed.hsi;

public final class PlayerStateObservableModule_ProvidePlayerStateObservableFactory implements gzp<hsi<PlayerState>> {
    private final hkm<RxPlayerState> rxPlayerStateProvider;

    public PlayerStateObservableModule_ProvidePlayerStateObservableFactory(hkm<RxPlayerState> rxPlayerStateProvider) {
        this.rxPlayerStateProvider = rxPlayerStateProvider;
    }

    @Override
    public hsi<PlayerState> get() {
        // Each get() builds a new chain, because the module assembles one on every call, so reuse
        // depends on how this binding is scoped.
        return providePlayerStateObservable(this.rxPlayerStateProvider.get());
    }

    public static PlayerStateObservableModule_ProvidePlayerStateObservableFactory create(hkm<RxPlayerState> rxPlayerStateProvider) {
        return new PlayerStateObservableModule_ProvidePlayerStateObservableFactory(rxPlayerStateProvider);
    }

    public static hsi<PlayerState> providePlayerStateObservable(RxPlayerState rxPlayerState) {
        // Static form lets callers build the stream from an RxPlayerState they already hold
        // without making a factory instance.
        return gzs.a(PlayerStateObservableModule.providePlayerStateObservable(rxPlayerState), "Cannot return null from a non-@Nullable @Provides method");
    }
}
