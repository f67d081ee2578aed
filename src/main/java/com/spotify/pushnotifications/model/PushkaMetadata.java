/*
 * Immutable pair of message and campaign ids that Jackson builds from JSON through create,
 * ignoring unknown fields, with AutoValue generating the accessors and value equality.
 */
package com.spotify.pushnotifications.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.spotify.mobile.android.cosmos.JacksonModel;

@JsonIgnoreProperties(ignoreUnknown = true)
@AutoValue
public abstract class PushkaMetadata implements JacksonModel {
    /**
     * Either id absent from the JSON arrives as null and fails AutoValue's null check.
     */
    @JsonCreator
    public static PushkaMetadata create(@JsonProperty("messageId") String messageId,
            @JsonProperty("campaignId") String campaignId) {
        return new AutoValue_PushkaMetadata(messageId, campaignId);
    }

    public abstract String getMessageId();

    public abstract String getCampaignId();
}
