package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.rx.PlayerStateCompat;

import unnamed.gzp;
import unnamed.gzs;
import unnamed.hkm;
import unnamed.hsl;

public final class PlayerStateCompatModule_ProvidePlayerStateCompatFactory implements gzp<PlayerStateCompat> {
    private final hkm<hsl> computationSchedulerProvider;

    public PlayerStateCompatModule_ProvidePlayerStateCompatFactory(hkm<hsl> computationSchedulerProvider) {
        this.computationSchedulerProvider = computationSchedulerProvider;
    }

    @Override
    public PlayerStateCompat get() {
        // Each get() passes through a freshly resolved scheduler, and the module builds a new
        // compat with it every time.
        return providePlayerStateCompat(this.computationSchedulerProvider.get());
    }

    public static PlayerStateCompatModule_ProvidePlayerStateCompatFactory create(hkm<hsl> computationSchedulerProvider) {
        return new PlayerStateCompatModule_ProvidePlayerStateCompatFactory(computationSchedulerProvider);
    }

    public static PlayerStateCompat providePlayerStateCompat(hsl computationScheduler) {
        // The module result is passed to gzs.a together with the null-return message; the module
        // always returns a newly constructed compat.
        return gzs.a(PlayerStateCompatModule.providePlayerStateCompat(computationScheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
