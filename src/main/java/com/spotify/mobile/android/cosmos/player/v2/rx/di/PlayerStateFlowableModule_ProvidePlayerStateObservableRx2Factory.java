package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import unnamed.gzp;
import unnamed.gzs;
import unnamed.hdv;
import unnamed.hkm;

public final class PlayerStateFlowableModule_ProvidePlayerStateObservableRx2Factory implements gzp<hdv<PlayerState>> {
    private final hkm<RxPlayerState> rxPlayerStateProvider;

    public PlayerStateFlowableModule_ProvidePlayerStateObservableRx2Factory(hkm<RxPlayerState> rxPlayerStateProvider) {
        this.rxPlayerStateProvider = rxPlayerStateProvider;
    }

    @Override
    public hdv<PlayerState> get() {
        // Each get() builds a whole new chain, because the module assembles one on every call;
        // reuse depends on how this binding is scoped.
        return providePlayerStateObservableRx2(this.rxPlayerStateProvider.get());
    }

    public static PlayerStateFlowableModule_ProvidePlayerStateObservableRx2Factory create(hkm<RxPlayerState> rxPlayerStateProvider) {
        return new PlayerStateFlowableModule_ProvidePlayerStateObservableRx2Factory(rxPlayerStateProvider);
    }

    public static hdv<PlayerState> providePlayerStateObservableRx2(RxPlayerState rxPlayerState) {
        // Static form lets callers build the stream from an RxPlayerState they already hold
        // without making a factory instance.
        return gzs.a(PlayerStateFlowableModule.providePlayerStateObservableRx2(rxPlayerState), "Cannot return null from a non-@Nullable @Provides method");
    }
}
