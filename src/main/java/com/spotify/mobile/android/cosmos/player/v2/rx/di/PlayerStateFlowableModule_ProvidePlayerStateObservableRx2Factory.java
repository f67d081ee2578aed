/*
 * Dagger factory for the player state Flowable: get() resolves an RxPlayerState and passes it to
 * the module, and the result is checked for null before it is returned.
 */
package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Flowable;
import javax.inject.Provider;

public final class PlayerStateFlowableModule_ProvidePlayerStateObservableRx2Factory implements Factory<Flowable<PlayerState>> {
    private final Provider<RxPlayerState> rxPlayerStateProvider;

    public PlayerStateFlowableModule_ProvidePlayerStateObservableRx2Factory(Provider<RxPlayerState> rxPlayerStateProvider) {
        this.rxPlayerStateProvider = rxPlayerStateProvider;
    }

    @Override
    public Flowable<PlayerState> get() {
        // Nothing is cached here: each get() assembles a new chain over whatever RxPlayerState the
        // provider returns.
        return providePlayerStateObservableRx2(this.rxPlayerStateProvider.get());
    }

    public static PlayerStateFlowableModule_ProvidePlayerStateObservableRx2Factory create(Provider<RxPlayerState> rxPlayerStateProvider) {
        return new PlayerStateFlowableModule_ProvidePlayerStateObservableRx2Factory(rxPlayerStateProvider);
    }

    public static Flowable<PlayerState> providePlayerStateObservableRx2(RxPlayerState rxPlayerState) {
        // checkNotNull throws a NullPointerException carrying the given message if the module
        // returns null; otherwise it returns the Flowable unchanged.
        return Preconditions.checkNotNull(PlayerStateFlowableModule.providePlayerStateObservableRx2(rxPlayerState), "Cannot return null from a non-@Nullable @Provides method");
    }
}
