package com.spotify.remoteconfig.runtime;

/**
 * Stand-in for the maker's remote-config runtime (not in the tree): hands out the current
 * properties of one component, built by the given factory.
 */
public interface ConfigurationProvider {
    <T extends Properties> T get(PropertyFactory<T> factory);
}
