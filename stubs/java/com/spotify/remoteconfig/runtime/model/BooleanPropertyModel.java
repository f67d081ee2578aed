package com.spotify.remoteconfig.runtime.model;

/**
 * Stand-in for the maker's remote-config runtime (not in the tree): a boolean property with its
 * current value.
 */
public final class BooleanPropertyModel implements PropertyModel {
    private final String name;
    private final String componentId;
    public final boolean value;

    public BooleanPropertyModel(String name, String componentId, boolean value) {
        this.name = name;
        this.componentId = componentId;
        this.value = value;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String componentId() {
        return componentId;
    }

    @Override
    public PropertyModelType type() {
        return PropertyModelType.BOOL;
    }
}
