package com.spotify.remoteconfig.client.cosmos;

/**
 * Stand-in for the maker's remote-config client (not in the tree): one property value as it is
 * sent over cosmos, with the members its JSON adapter uses. name and componentId are required;
 * only the value of the property's type is set, the others are null.
 */
public final class CosmosPropertyValue {
    private final String name;
    private final String componentId;
    private final Boolean boolValue;
    private final Integer intValue;
    private final String enumValue;

    public CosmosPropertyValue(String name, String componentId, Boolean boolValue, Integer intValue, String enumValue) {
        this.name = name;
        this.componentId = componentId;
        this.boolValue = boolValue;
        this.intValue = intValue;
        this.enumValue = enumValue;
    }

    public String getName() {
        return name;
    }

    public String getComponentId() {
        return componentId;
    }

    public Boolean getBoolValue() {
        return boolValue;
    }

    public Integer getIntValue() {
        return intValue;
    }

    public String getEnumValue() {
        return enumValue;
    }
}
