/*
 * Describes a quick action carried in a push message. Jackson builds it from JSON through the
 * create factory, which hands the three named properties to the immutable implementation.
 */
package com.spotify.pushnotifications.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/**
 * quick actions that can be included in push messages
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class PushQuickAction implements JacksonModel {
    /**
     * These are known actionType values; the factory does not restrict actionType to them.
     */
    public static final String SAVE = "save";

    public static final String OPEN_URL = "openUrl";

    /**
     * A missing actionType, displayText or uri property arrives as null and makes construction
     * throw NullPointerException.
     */
    @JsonCreator
    public static PushQuickAction create(@JsonProperty("actionType") String actionType,
                                         @JsonProperty("displayText") String displayText,
                                         @JsonProperty("uri")String uri) {
        return new AutoValue_PushQuickAction(actionType, displayText, uri);
    }

    abstract public String actionType();
    abstract public String displayText();

    abstract public String uri();

}
