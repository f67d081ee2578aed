/*
 * Derives a shared stream of current tracks from the player state Flowable.
 */
package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;

public interface PlayerTrackFlowableModule {

    /**
     * Emits the track of each player state that has one.
     */
    static Flowable<PlayerTrack> providePlayerTrackFlowable(
            Flowable<PlayerState> playerStateFlowable) {
        // For example, states with tracks A, none, A, B yield A and then B; replay(1).refCount
        // shares one upstream subscription and gives late subscribers the last track.
        return playerStateFlowable
                .filter((Predicate<PlayerState>) state -> state.track() != null)
                .map(PlayerTrackObservableModule::toPlayerTrack)
                .distinctUntilChanged()
                .replay(1)
                .refCount();
    }
}
