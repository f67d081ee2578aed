package com.spotify.remoteconfig.client.storage;

import com.spotify.remoteconfig.client.RawConfiguration;

/**
 * Stand-in for the maker's remote-config client (not in the tree): keeps the latest stored
 * configuration.
 */
public interface ConfigurationStore {
    RawConfiguration latest();

    void store(RawConfiguration configuration);

    void clear();
}
