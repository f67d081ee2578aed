/*
 * Wraps a GranularConfiguration together with an index of its AssignedPropertyValue entries under
 * "componentId:name" keys. The Companion builds instances from a protobuf payload in either of two
 * formats, from an already converted GranularConfiguration, or from a map of overrides, and it
 * hands out one shared DEFAULT instance. Policy group ids, the default check and the timestamp all
 * derive from the map's values. toConcreteType hands those values to a PropertyFactory through a
 * RuntimePropertyParser.
 */
package com.spotify.remoteconfig.client;

import com.spotify.rcs.resolver.grpc.v0.Configuration;
import com.spotify.remoteconfig.client.configuration.RuntimePropertyParser;
import com.spotify.remoteconfig.client.model.resolve.AssignedPropertyValue;
import com.spotify.remoteconfig.client.model.resolve.GranularConfiguration;
import com.spotify.remoteconfig.runtime.Properties;
import com.spotify.remoteconfig.runtime.PropertyFactory;

import java.util.ArrayList;
import java.util.Collection;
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
 * Representation of a configuration with its properties keyed by component and name. It allows
 * to get the concrete representation of the configuration for a provided [Properties] type, and
 * to determine if the current configuration is the default configuration among other things.
 */
public final class RawConfiguration {

    public static final Companion Companion = new Companion(null);
    /**
     * Must stay declared after the Companion field: static fields initialize in textual order, and
     * this initializer calls through Companion.
     */
    private static final RawConfiguration DEFAULT = RawConfiguration.Companion.from$client_release(GranularConfiguration.Companion.emptyConfiguration$client_release());

    private final GranularConfiguration configuration;
    /**
     * Keys are "componentId:name" strings from generateKey when the instance is built by
     * from$client_release. fromOverrides stores the caller's map as given, with whatever keys it
     * has.
     */
    private final Map<String, AssignedPropertyValue> propertiesMap;

    public final GranularConfiguration getConfiguration() {
        return this.configuration;
    }

    public final String getConfigurationAssignmentId() {
        return this.configuration.getConfigurationAssignmentId();
    }

    /**
     * Maps each property to its group id as an int and collects the ids into a set, so properties
     * sharing a group count once; three properties in groups 4, 4 and 7 give {4, 7}.
     */
    public final Set<Integer> getPolicyGroupIds() {
        Iterable<AssignedPropertyValue> values = this.propertiesMap.values();
        Collection<Integer> groupIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator<AssignedPropertyValue> iterator = values.iterator();

        while (iterator.hasNext()) {
            AssignedPropertyValue value = iterator.next();
            groupIds.add((int) value.getGroupId());
        }

        return CollectionsKt.toSet(groupIds);
    }

    public final Map<String, AssignedPropertyValue> getPropertiesMap() {
        return this.propertiesMap;
    }

    /**
     * Returns -1 for a configuration with no properties and otherwise the fetch time stored in the
     * GranularConfiguration.
     */
    public final long getTimestamp() {
        return this.isDefaultConfiguration() ? -1L : this.configuration.getRcsFetchTime();
    }

    /**
     * The id set is empty exactly when the property map is empty, so any configuration with at
     * least one property counts as non-default.
     */
    public final boolean isDefaultConfiguration() {
        return this.getPolicyGroupIds().isEmpty();
    }

    /**
     * Passes the map's values, as a set, to a RuntimePropertyParser and lets the factory read its
     * typed fields from it; the map keys play no part.
     */
    public final <T extends Properties> T toConcreteType(PropertyFactory<T> typeFactory) {
        Intrinsics.checkNotNullParameter(typeFactory, "typeFactory");
        return typeFactory.create(RuntimePropertyParser.companion.forValues$client_release(CollectionsKt.toSet(this.propertiesMap.values())));
    }

    private RawConfiguration(GranularConfiguration configuration,
                             Map<String, AssignedPropertyValue> propertiesMap) {
        this.configuration = configuration;
        this.propertiesMap = propertiesMap;
    }

    /**
     * Takes a marker argument that it ignores and delegates to the private constructor with a raw
     * Map.
     */
    public RawConfiguration(GranularConfiguration configuration, Map map, DefaultConstructorMarker marker) {
        this(configuration, map);
    }

    public static final class Companion {
        /**
         * The flag picks the protobuf schema: true parses the resolver Configuration message and
         * false the rcs model GranularConfiguration message. Both are converted to the client
         * GranularConfiguration and indexed by from$client_release. Bytes that do not parse raise
         * InvalidProtocolBufferException to the caller.
         */
        public final RawConfiguration fromConfigurationPayload(byte[] byteArray,
                                                               boolean useResolverFormat) throws com.google.protobuf.InvalidProtocolBufferException {
            Intrinsics.checkNotNullParameter(byteArray, "byteArray");
            return from$client_release(useResolverFormat
                        ? GranularConfiguration.Companion.fromProto$client_release(
                Configuration.parseFrom(byteArray))
                        : GranularConfiguration.Companion.fromProto$client_release(
                                com.spotify.rcs.model.GranularConfiguration.parseFrom(byteArray)));
        }

        public final RawConfiguration from$client_release(GranularConfiguration configuration) {
            Intrinsics.checkNotNullParameter(configuration, "configuration");
            Iterable properties = configuration.getPropertiesList();
            // Sizes the map for the property count, using 10 when the source is not a Collection,
            // and never below 16.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(properties, 10)), 16);
            LinkedHashMap propertiesByKey = new LinkedHashMap(capacity);
            Iterator iterator = properties.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                AssignedPropertyValue property = (AssignedPropertyValue) element;
                // A later property with the same component and name replaces the earlier value,
                // and LinkedHashMap keeps that key at the position where it first appeared.
                propertiesByKey.put(generateKey$client_release(property), element);
            }

            return new RawConfiguration(configuration, (Map) propertiesByKey, (DefaultConstructorMarker) null);
        }

        /**
         * The overrides map becomes the propertiesMap as passed, and its values also build the
         * GranularConfiguration, so both views hold the same properties.
         */
        public final RawConfiguration fromOverrides(Map<String, AssignedPropertyValue> overridesMap) {
            Intrinsics.checkNotNullParameter(overridesMap, "overridesMap");
            GranularConfiguration configuration = GranularConfiguration.Companion.fromProperties$client_release(
                    CollectionsKt.toList(overridesMap.values()));
            return new RawConfiguration(configuration, overridesMap, (DefaultConstructorMarker) null);
        }

        /**
         * For component "android-spotify-zero-tap" and name "enable_side_menu", the key is
         * "android-spotify-zero-tap:enable_side_menu".
         */
        public final String generateKey$client_release(AssignedPropertyValue property) {
            Intrinsics.checkNotNullParameter(property, "property");
            StringBuilder sb = new StringBuilder();
            sb.append(property.getComponentId());
            sb.append(":");
            sb.append(property.getName());
            return sb.toString();
        }

        /**
         * Returns the same shared instance on every call.
         */
        public final RawConfiguration defaultConfiguration$client_release() {
            return RawConfiguration.DEFAULT;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
