/*
 * Provides player state as an RxJava 1 Observable that is delivered on the Android main thread.
 */
package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Kept for Observable consumers; PlayerStateFlowableModule builds the same chain for Flowable consumers.
 */
@Deprecated
public interface PlayerStateObservableModule {

    static Observable<PlayerState> providePlayerStateObservable(RxPlayerState rxPlayerState) {
        // startWith subscribes to the one-off fetch first, so its states reach subscribers before
        // any state from the live stream.
        return rxPlayerState
                .getPlayerState()
                .startWith(rxPlayerState.fetchPlayerState(1, 1))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
