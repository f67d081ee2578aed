package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import unnamed.hsi;
import unnamed.hss;

/**
 * Kept for hsi consumers; PlayerStateFlowableModule builds the same chain for hdv consumers.
 */
@Deprecated
public interface PlayerStateObservableModule {

    static hsi<PlayerState> providePlayerStateObservable(RxPlayerState rxPlayerState) {
        return rxPlayerState
                .getPlayerState()
                .d(rxPlayerState.fetchPlayerState(1, 1))
                .a(hss.a());
    }
}
