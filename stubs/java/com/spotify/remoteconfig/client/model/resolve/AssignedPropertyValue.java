package com.spotify.remoteconfig.client.model.resolve;

/**
 * Stand-in for the maker's remote-config client (not in the tree): one property value assigned
 * to a component (name, component id, policy group id) holding one value of its type: a boolean,
 * an int or an enum value; the getters of the other types return null.
 */
public final class AssignedPropertyValue {
    public enum ValueType {
        BOOL_VALUE,
        INT_VALUE,
        ENUM_VALUE
    }

    private final String name;
    private final String componentId;
    private final long groupId;
    private final ValueType type;
    private final Boolean boolValue;
    private final Integer intValue;
    private final String enumValue;

    public AssignedPropertyValue(String name, String componentId, long groupId, ValueType type,
            Boolean boolValue, Integer intValue, String enumValue) {
        this.name = name;
        this.componentId = componentId;
        this.groupId = groupId;
        this.type = type;
        this.boolValue = boolValue;
        this.intValue = intValue;
        this.enumValue = enumValue;
    }

    /** A value set locally (not assigned by a policy group): its group id is 0. */
    public static AssignedPropertyValue fromBoolean(String name, String componentId, boolean value) {
        return new AssignedPropertyValue(name, componentId, 0L, ValueType.BOOL_VALUE, value, null, null);
    }

    public static AssignedPropertyValue fromInteger(String name, String componentId, int value) {
        return new AssignedPropertyValue(name, componentId, 0L, ValueType.INT_VALUE, null, value, null);
    }

    public static AssignedPropertyValue fromEnum(String name, String componentId, String value) {
        return new AssignedPropertyValue(name, componentId, 0L, ValueType.ENUM_VALUE, null, null, value);
    }

    public String getName() {
        return name;
    }

    public String getComponentId() {
        return componentId;
    }

    public long getGroupId() {
        return groupId;
    }

    public ValueType getType() {
        return type;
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
