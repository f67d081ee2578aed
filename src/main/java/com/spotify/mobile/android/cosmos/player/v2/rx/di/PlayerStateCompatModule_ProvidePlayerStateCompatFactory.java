/*
 * Dagger factory for PlayerStateCompat: get() pulls a Scheduler from its provider and hands it to
 * the static provide method, which builds the compat through the module and null-checks the
 * result.
 */
package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.rx.PlayerStateCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Scheduler;

public final class PlayerStateCompatModule_ProvidePlayerStateCompatFactory implements Factory<PlayerStateCompat> {
    /**
     * Supplies the computation scheduler; it is resolved anew on each get() rather than held by
     * the factory.
     */
    private final Provider<Scheduler> computationSchedulerProvider;

    public PlayerStateCompatModule_ProvidePlayerStateCompatFactory(Provider<Scheduler> computationSchedulerProvider) {
        this.computationSchedulerProvider = computationSchedulerProvider;
    }

    @Override
    public PlayerStateCompat get() {
        // Each call constructs a fresh PlayerStateCompat, because the module method always uses
        // new, so two get() calls yield two distinct instances.
        return providePlayerStateCompat(this.computationSchedulerProvider.get());
    }

    public static PlayerStateCompatModule_ProvidePlayerStateCompatFactory create(Provider<Scheduler> computationSchedulerProvider) {
        return new PlayerStateCompatModule_ProvidePlayerStateCompatFactory(computationSchedulerProvider);
    }

    public static PlayerStateCompat providePlayerStateCompat(Scheduler computationScheduler) {
        // The module result is passed to checkNotNull together with the null-return message; the module
        // always returns a newly constructed compat.
        return Preconditions.checkNotNull(PlayerStateCompatModule.providePlayerStateCompat(computationScheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
