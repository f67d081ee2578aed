package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import unnamed.gzx;
import unnamed.hdv;
import unnamed.hss;

public interface PlayerStateFlowableModule {

    static hdv<PlayerState> providePlayerStateObservableRx2(RxPlayerState rxPlayerState) {
        // Same chain as PlayerStateObservableModule, with a final f() call and a gzx.a wrap added.
        return gzx.a(rxPlayerState
                .getPlayerState()
                .d(rxPlayerState.fetchPlayerState(1, 1))
                .a(hss.a())
                .f());
    }
}
