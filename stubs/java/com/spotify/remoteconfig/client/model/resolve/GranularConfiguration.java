package com.spotify.remoteconfig.client.model.resolve;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the maker's remote-config client (not in the tree): a fetched configuration (its
 * assignment id, fetch time and assigned property values), made from the wire messages or from
 * property values.
 */
public final class GranularConfiguration {
    public static final Companion Companion = new Companion();

    private final String configurationAssignmentId;
    private final long rcsFetchTime;
    private final List<AssignedPropertyValue> propertiesList;

    public GranularConfiguration(String configurationAssignmentId, long rcsFetchTime,
            List<AssignedPropertyValue> propertiesList) {
        this.configurationAssignmentId = configurationAssignmentId;
        this.rcsFetchTime = rcsFetchTime;
        this.propertiesList = propertiesList;
    }

    public String getConfigurationAssignmentId() {
        return configurationAssignmentId;
    }

    public long getRcsFetchTime() {
        return rcsFetchTime;
    }

    public List<AssignedPropertyValue> getPropertiesList() {
        return propertiesList;
    }

    public static final class Companion {
        private Companion() {
        }

        public GranularConfiguration emptyConfiguration$client_release() {
            return new GranularConfiguration("", 0L, Collections.<AssignedPropertyValue>emptyList());
        }

        /** Values set locally: no assignment id and no fetch time. */
        public GranularConfiguration fromProperties$client_release(List<AssignedPropertyValue> properties) {
            return new GranularConfiguration("", 0L, properties);
        }

        public GranularConfiguration fromProto$client_release(com.spotify.rcs.model.GranularConfiguration proto) {
            List<AssignedPropertyValue> properties = new ArrayList<>();
            for (com.spotify.rcs.model.GranularConfiguration.AssignedPropertyValue value : proto.getPropertiesList()) {
                switch (value.getStructuredValueCase()) {
                    case BOOL_VALUE:
                        properties.add(new AssignedPropertyValue(value.getName(), value.getComponentId(),
                                value.getGroupId(), AssignedPropertyValue.ValueType.BOOL_VALUE,
                                value.getBoolValue().getValue(), null, null));
                        break;
                    case INT_VALUE:
                        properties.add(new AssignedPropertyValue(value.getName(), value.getComponentId(),
                                value.getGroupId(), AssignedPropertyValue.ValueType.INT_VALUE,
                                null, value.getIntValue().getValue(), null));
                        break;
                    case ENUM_VALUE:
                        properties.add(new AssignedPropertyValue(value.getName(), value.getComponentId(),
                                value.getGroupId(), AssignedPropertyValue.ValueType.ENUM_VALUE,
                                null, null, value.getEnumValue().getValue()));
                        break;
                    default:
                        break;
                }
            }
            return new GranularConfiguration(proto.getConfigurationAssignmentId(), proto.getRcsFetchTime(), properties);
        }

        /** The resolver format's stand-in carries no values (it cannot be parsed). */
        public GranularConfiguration fromProto$client_release(com.spotify.rcs.resolver.grpc.v0.Configuration proto) {
            return emptyConfiguration$client_release();
        }
    }
}
