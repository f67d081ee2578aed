package com.spotify.remoteconfig.client.cosmos;

import java.util.List;

/**
 * Stand-in for the maker's remote-config client (not in the tree): the configuration handed to the
 * core over cosmos (its assignment id and property values), with the members its JSON adapter
 * uses.
 */
public final class CoreConfigurationRequest {
    private final String assignmentId;
    private final List<CosmosPropertyValue> properties;

    public CoreConfigurationRequest(String assignmentId, List<CosmosPropertyValue> properties) {
        this.assignmentId = assignmentId;
        this.properties = properties;
    }

    public String getAssignmentId() {
        return assignmentId;
    }

    public List<CosmosPropertyValue> getProperties() {
        return properties;
    }
}
