package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import unnamed.hdv;
import unnamed.hfi;

public interface PlayerTrackFlowableModule {

    /**
     * Emits the track of each player state that has one.
     */
    static hdv<PlayerTrack> providePlayerTrackFlowable(
            hdv<PlayerState> playerStateFlowable) {
        // The null-track test runs before toPlayerTrack, so the mapper never receives a state
        // whose track is null.
        return playerStateFlowable
                .a((hfi<PlayerState>) state -> state.track() != null)
                .d(PlayerTrackObservableModule::toPlayerTrack)
                .d()
                .a(1)
                .a();
    }
}
