/*
 * Dagger provider methods: one builds a PlayerStateCompat on the given computation scheduler, and
 * the other reads that compat's most recent PlayerState, so the second depends on the first.
 */
package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.PlayerStateCompat;

import rx.Scheduler;

public interface PlayerStateCompatModule {

    static PlayerStateCompat providePlayerStateCompat(Scheduler computationScheduler) {
        return new PlayerStateCompat(computationScheduler);
    }

    static PlayerState provideMostRecentPlayerState(PlayerStateCompat playerStateCompat) {
        return playerStateCompat.getMostRecentPlayerState();
    }
}
