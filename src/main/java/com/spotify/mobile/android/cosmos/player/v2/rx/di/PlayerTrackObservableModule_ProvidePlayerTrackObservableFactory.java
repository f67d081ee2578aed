/*
 * Dagger factory for an RxJava 1 Observable of tracks: get() takes the player state Observable
 * from its provider, delegates to PlayerTrackObservableModule and null-checks what comes back.
 */
package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Observable;

public final class PlayerTrackObservableModule_ProvidePlayerTrackObservableFactory implements Factory<Observable<PlayerTrack>> {
    private final Provider<Observable<PlayerState>> stateObservableProvider;

    public PlayerTrackObservableModule_ProvidePlayerTrackObservableFactory(Provider<Observable<PlayerState>> stateObservableProvider) {
        this.stateObservableProvider = stateObservableProvider;
    }

    @Override
    public Observable<PlayerTrack> get() {
        return providePlayerTrackObservable(this.stateObservableProvider.get());
    }

    public static PlayerTrackObservableModule_ProvidePlayerTrackObservableFactory create(Provider<Observable<PlayerState>> stateObservableProvider) {
        // Static entry point that wraps the given provider without resolving it; nothing is
        // fetched until get() is called.
        return new PlayerTrackObservableModule_ProvidePlayerTrackObservableFactory(stateObservableProvider);
    }

    public static Observable<PlayerTrack> providePlayerTrackObservable(Observable<PlayerState> stateObservable) {
        // checkNotNull returns the module's Observable as is, or throws a NullPointerException
        // with the message when it is null.
        return Preconditions.checkNotNull(PlayerTrackObservableModule.providePlayerTrackObservable(stateObservable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
