package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import rx.Observable;

/**
 * Stand-in for the maker's RxJava 1 player track module (cosmos player library, not in the tree),
 * written from its callers (PlayerTrackObservableModule_ProvidePlayerTrackObservableFactory,
 * PlayerTrackFlowableModule): the track of each player state that has one.
 */
public interface PlayerTrackObservableModule {

    static Observable<PlayerTrack> providePlayerTrackObservable(Observable<PlayerState> stateObservable) {
        return stateObservable
                .filter(state -> state.track() != null)
                .map(PlayerTrackObservableModule::toPlayerTrack);
    }

    static PlayerTrack toPlayerTrack(PlayerState state) {
        return state.track();
    }
}
