/*
 * Immutable category plus a list of quick actions, deserialized by Jackson through create with
 * unknown fields skipped, with AutoValue supplying the accessors and value equality.
 */
package com.spotify.pushnotifications.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@AutoValue
public abstract class QuickActions implements JacksonModel {
    /**
     * A missing category or actions field arrives as null and fails AutoValue's null check.
     */
    @JsonCreator
    public static QuickActions create(@JsonProperty("category") String category, @JsonProperty("actions") List<PushQuickAction> actions) {
        return new AutoValue_QuickActions(category, actions);
    }

    public abstract String category();

    public abstract List<PushQuickAction> actions();
}
