/*
 * Dagger factory for the deprecated Observable of player state: get() resolves an RxPlayerState,
 * has the module build the main-thread chain, and rejects a null result.
 */
package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Observable;

public final class PlayerStateObservableModule_ProvidePlayerStateObservableFactory implements Factory<Observable<PlayerState>> {
    private final Provider<RxPlayerState> rxPlayerStateProvider;

    public PlayerStateObservableModule_ProvidePlayerStateObservableFactory(Provider<RxPlayerState> rxPlayerStateProvider) {
        this.rxPlayerStateProvider = rxPlayerStateProvider;
    }

    @Override
    public Observable<PlayerState> get() {
        // A new Observable is assembled on every get(); the RxPlayerState comes from the provider,
        // so whether it is shared depends on that provider.
        return providePlayerStateObservable(this.rxPlayerStateProvider.get());
    }

    public static PlayerStateObservableModule_ProvidePlayerStateObservableFactory create(Provider<RxPlayerState> rxPlayerStateProvider) {
        return new PlayerStateObservableModule_ProvidePlayerStateObservableFactory(rxPlayerStateProvider);
    }

    public static Observable<PlayerState> providePlayerStateObservable(RxPlayerState rxPlayerState) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null.
        return Preconditions.checkNotNull(PlayerStateObservableModule.providePlayerStateObservable(rxPlayerState), "Cannot return null from a non-@Nullable @Provides method");
    }
}
