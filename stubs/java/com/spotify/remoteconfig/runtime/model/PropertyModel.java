package com.spotify.remoteconfig.runtime.model;

/**
 * Stand-in for the maker's remote-config runtime (not in the tree): describes one property and
 * its current value.
 */
public interface PropertyModel {
    String name();

    String componentId();

    PropertyModelType type();

    default String getName() {
        return name();
    }

    default String getComponentId() {
        return componentId();
    }

    /** The type of a property's value. */
    enum PropertyModelType {
        BOOL,
        INTEGER,
        ENUM
    }
}
