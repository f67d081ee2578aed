package com.spotify.remoteconfig.client.configuration;

/**
 * Stand-in for the maker's remote-config client (not in the tree): describes an activated
 * fetched configuration for the event logger.
 */
public final class RawConfigurationMetadata {
}
