package com.spotify.remoteconfig.client.cosmos;

import com.spotify.remoteconfig.client.RawConfiguration;

import io.reactivex.Single;

/**
 * Stand-in for the maker's remote-config client (not in the tree): hands a configuration to the
 * native core; the Single tells whether the core took it.
 */
public interface CoreBridge {
    Single<Boolean> injectBootstrap(RawConfiguration configuration);

    /** Hands a configuration to the core for its next session. */
    Single<Boolean> injectNextSession(RawConfiguration configuration);
}
