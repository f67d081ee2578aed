package com.spotify.remoteconfig.runtime;

/**
 * Stand-in for the maker's remote-config runtime (not in the tree): reads one property of a
 * component, falling back to the given default.
 */
public interface PropertyParser {
    boolean getBool(String componentId, String name, boolean defaultValue);

    <T extends Enum<T> & EnumProperty> T getEnum(String componentId, String name, T defaultValue);

    int getInt(String componentId, String name, int lowerBound, int upperBound, int defaultValue);
}
