package com.spotify.remoteconfig.runtime;

/**
 * Stand-in for the maker's remote-config runtime (not in the tree): a set of remote properties of
 * one component.
 */
public interface Properties {
    String componentId();
}
