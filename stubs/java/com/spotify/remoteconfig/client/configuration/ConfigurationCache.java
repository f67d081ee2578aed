package com.spotify.remoteconfig.client.configuration;

import com.spotify.remoteconfig.client.RawConfiguration;

import kotlin.Pair;

/**
 * Stand-in for the maker's remote-config client (not in the tree): holds the fetched and the
 * debug (overridden) configuration and the merge of both that is in force once activated.
 */
public interface ConfigurationCache {
    Pair<RawConfiguration, RawConfigurationMetadata> activate();

    void clearDebugConfiguration();

    void clearFetchedConfiguration();

    RawConfiguration get();

    void invalidate();

    RawConfiguration latestDebugConfiguration();

    RawConfiguration latestFetchedConfiguration();

    void reloadDebugProperties();

    void storeDebugConfiguration(RawConfiguration configuration);

    void storeFetchedConfiguration(RawConfiguration configuration);
}
