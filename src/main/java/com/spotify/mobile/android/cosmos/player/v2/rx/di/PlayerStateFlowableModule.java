/*
 * Provides player state as an RxJava 2 Flowable by adapting the RxJava 1 stream from
 * RxPlayerState, so consumers on the newer library can subscribe to it.
 */
package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.Flowable;
import rx.android.schedulers.AndroidSchedulers;

public interface PlayerStateFlowableModule {

    /**
     * onBackpressureLatest keeps only the newest state when subscribers lag, and drops the states
     * in between.
     */
    static Flowable<PlayerState> providePlayerStateObservableRx2(RxPlayerState rxPlayerState) {
        // Same chain as PlayerStateObservableModule, with a final onBackpressureLatest() call and a toV2Flowable wrap added.
        return RxJavaInterop.toV2Flowable(rxPlayerState
                .getPlayerState()
                .startWith(rxPlayerState.fetchPlayerState(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureLatest());
    }
}
