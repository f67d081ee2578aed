package com.spotify.remoteconfig.runtime.model;

import java.util.List;

/**
 * Stand-in for the maker's remote-config runtime (not in the tree): an enum property with its
 * current value and the allowed values.
 */
public final class EnumPropertyModel implements PropertyModel {
    private final String name;
    private final String componentId;
    public final String value;
    public final List<String> values;

    public EnumPropertyModel(String name, String componentId, String value, List<String> values) {
        this.name = name;
        this.componentId = componentId;
        this.value = value;
        this.values = values;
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
        return PropertyModelType.ENUM;
    }
}
