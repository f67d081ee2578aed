package com.spotify.remoteconfig.client.configuration;

import com.spotify.remoteconfig.client.RawConfiguration;

/**
 * Stand-in for the maker's remote-config client (not in the tree): describes an activated
 * fetched configuration for the event logger.
 */
public final class RawConfigurationMetadata {
    private final RawConfiguration configuration;

    public RawConfigurationMetadata(RawConfiguration configuration) {
        this.configuration = configuration;
    }
}
