package com.spotify.remoteconfig.client.model.resolve;

/**
 * Stand-in for the maker's remote-config client (not in the tree): why a configuration fetch
 * was made, with the constants its callers name (the default UNKNOWN, and RECONNECT).
 */
public enum FetchType {
    UNKNOWN,
    RECONNECT
}
