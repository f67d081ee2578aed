package com.spotify.remoteconfig.runtime;

/**
 * Stand-in for the maker's remote-config runtime (not in the tree): an enum property value with
 * its wire string.
 */
public interface EnumProperty {
    String value();
}
