package com.spotify.remoteconfig.runtime.model;

/**
 * Stand-in for the maker's remote-config runtime (not in the tree): an int property with its
 * current value.
 */
public final class IntegerPropertyModel implements PropertyModel {
    private final String name;
    private final String componentId;
    public final int value;
    public final int lowerBound;
    public final int upperBound;

    public IntegerPropertyModel(String name, String componentId, int value, int lowerBound, int upperBound) {
        this.name = name;
        this.componentId = componentId;
        this.value = value;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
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
        return PropertyModelType.INTEGER;
    }
}
