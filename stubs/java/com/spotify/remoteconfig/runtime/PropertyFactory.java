package com.spotify.remoteconfig.runtime;

/**
 * Stand-in for the maker's remote-config runtime (not in the tree): builds a typed set of
 * properties from a parser.
 */
public interface PropertyFactory<T extends Properties> {
    T create(PropertyParser parser);
}
