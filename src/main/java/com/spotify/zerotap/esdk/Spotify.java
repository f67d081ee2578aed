package com.spotify.zerotap.esdk;

import com.spotify.zerotap.esdk.bindings.Config;
import com.spotify.zerotap.esdk.bindings.EsdkNativePlayer;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Hands out the native player: one per owner object (a service, say), kept until the owner
 * destroys it. The player's clock is the system clock.
 */
public final class Spotify {
    private static final Map<Object, EsdkNativePlayer> sPlayers = new IdentityHashMap<>();

    private Spotify() {}

    /**
     * Returns the owner's player, creating it when the owner has none (or only one already shut
     * down). Initialization runs in the background: a new player reports to the observer on the
     * main thread with onInitialized or onError; an existing player is returned as it is.
     */
    public static synchronized NativePlayer getPlayer(Config config,
                                                      InitializationObserver observer,
                                                      Object owner) {
        EsdkNativePlayer player = sPlayers.get(owner);
        if (player == null || player.isShutdown()) {
            player = EsdkNativePlayer.create(config, observer, () -> System::currentTimeMillis);
            sPlayers.put(owner, player);
        }
        return player;
    }

    /**
     * Shuts the owner's player down and forgets it; the player logs out and frees its native
     * resources on its own thread. Does nothing when the owner has no player.
     */
    public static synchronized void destroyPlayer(Object owner) {
        EsdkNativePlayer player = sPlayers.remove(owner);
        if (player != null) {
            player.shutdown();
        }
    }
}
