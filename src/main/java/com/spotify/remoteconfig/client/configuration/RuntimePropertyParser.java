/*
 * Answers typed lookups of remote properties from a fixed set of assigned values, and falls back
 * to the caller's default whenever a value is absent, of another type or unusable. The companion
 * builds the parser once from a set and indexes each value under a key made from its component id
 * and name. Every getter goes through getType, which returns a value only when its declared type
 * matches the one asked for.
 */
package com.spotify.remoteconfig.client.configuration;

import com.spotify.remoteconfig.client.model.resolve.AssignedPropertyValue;
import com.spotify.remoteconfig.runtime.EnumProperty;
import com.spotify.remoteconfig.runtime.PropertyParser;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * A property parser that reads values from a known set of assigned property values.
 */
public final class RuntimePropertyParser implements PropertyParser {

  public static final Companion companion = new Companion(null);

  /**
   * Keyed by componentId + "." + name, filled once by the companion and never changed afterwards.
   */
  private final Map<String, AssignedPropertyValue> properties;

  private RuntimePropertyParser(Map<String, AssignedPropertyValue> properties) {
    this.properties = properties;
  }

  private final AssignedPropertyValue getType(
      String componentId,
      String name,
      AssignedPropertyValue.ValueType valueType) {
    AssignedPropertyValue assigned = properties.get(companion.createKey(componentId, name));
    // A value stored under the key but with a different type counts as missing, so asking getInt
    // for a bool property yields the default.
    boolean matching = assigned != null && valueType == assigned.getType();
    return (matching) ? assigned : null;
  }

  @Override
  public boolean getBool(
      String componentId,
      String name,
      boolean defaultValue) {
    Intrinsics.checkNotNullParameter(componentId, "componentId");
    Intrinsics.checkNotNullParameter(name, "name");

    AssignedPropertyValue assigned =
        getType(componentId, name, AssignedPropertyValue.ValueType.BOOL_VALUE);
    Boolean boolValue = (assigned != null) ? assigned.getBoolValue() : null;

    return (boolValue != null) ? boolValue : defaultValue;
  }

  @Override
  public <T extends Enum<T> & EnumProperty> T getEnum(String componentId, String name, T defaultValue) {
    Intrinsics.checkNotNullParameter(componentId, "componentId");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");

    AssignedPropertyValue assigned =
        getType(componentId, name, AssignedPropertyValue.ValueType.ENUM_VALUE);
    String enumValue = (assigned != null) ? assigned.getEnumValue() : null;
    Class<T> declaringClass = defaultValue.getDeclaringClass();
    Intrinsics.checkNotNullExpressionValue(declaringClass, "defaultValue.declaringClass");
    // getEnumConstants gives null for a class that is not an enum, and with no constants or no
    // assigned string the default is returned.
    T[] constants = declaringClass.getEnumConstants();
    if (enumValue == null || constants == null) {
      return defaultValue;
    }
    // Pick the constant whose remote value matches the assigned one.
    for (T constant : constants) {
      // Compares the constant's value() string, not its Java name, and if nothing matches the
      // default is kept.
      if (Intrinsics.areEqual(constant.value(), enumValue)) {
        return constant;
      }
    }
    return defaultValue;
  }

  @Override
  public int getInt(
      String componentId,
      String name,
      int min,
      int max,
      int defaultValue) {
    Intrinsics.checkNotNullParameter(componentId, "componentId");
    Intrinsics.checkNotNullParameter(name, "name");

    AssignedPropertyValue assigned =
        getType(componentId, name, AssignedPropertyValue.ValueType.INT_VALUE);
    Integer intValue = (assigned != null) ? assigned.getIntValue() : null;
    // Both bounds are inclusive and values outside them are not clamped: with min 0 and max 10, an
    // assigned 12 returns the default while 10 is returned as is.
    if (intValue != null && min <= intValue && max >= intValue) {
      return intValue;
    } else {
      return defaultValue;
    }
  }

  public static final class Companion {
    private Companion() {
    }

    private final String createKey(String componentId, String name) {
      // For component "player" and name "volume" the key is "player.volume".
      return componentId + "." + name;
    }

    public final RuntimePropertyParser forValues$client_release(Set<AssignedPropertyValue> properties) {
      Intrinsics.checkNotNullParameter(properties, "properties");

      // Presizes the map for the set's element count, with a floor of 16 buckets.
      int mapCapacity = RangesKt.coerceAtLeast(
          MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(properties, 10)), 16);
      Map map = new LinkedHashMap(mapCapacity);
      Iterator iterator = properties.iterator();
      while (iterator.hasNext()) {
        Object element = iterator.next();
        AssignedPropertyValue property = (AssignedPropertyValue) element;

        // If two values share a component id and name, the one met later in set iteration replaces
        // the earlier one.
        map.put(RuntimePropertyParser.companion.createKey(property.getComponentId(), property.getName()), element);
      }
      return new RuntimePropertyParser(map);
    }


    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
