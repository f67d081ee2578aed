/*
 * Immutable push-registration record that Jackson builds from JSON through create. AutoValue's
 * generated subclass supplies the getters, equals, hashCode and toString, and unknown JSON fields
 * are skipped.
 */
package com.spotify.pushnotifications.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.spotify.mobile.android.cosmos.JacksonModel;

@JsonIgnoreProperties(ignoreUnknown = true)
@AutoValue
public abstract class PushRegistrationData implements JacksonModel {

    /**
     * A missing "firebase" field becomes false, while a missing string field becomes null. The
     * generated constructor rejects that null with a NullPointerException, since no property is
     * marked nullable.
     */
    @JsonCreator
    public static PushRegistrationData create(@JsonProperty("environment") String environment,
            @JsonProperty("platform") String platform, @JsonProperty("token") String token,
            @JsonProperty("firebase") boolean firebase, @JsonProperty("appId") String appId,
            @JsonProperty("osVersion") String osVersion) {
        return new AutoValue_PushRegistrationData(environment, platform, token, firebase, appId, osVersion);
    }

    public abstract String getEnvironment();

    public abstract String getPlatform();

    public abstract String getToken();

    public abstract boolean isFirebase();

    public abstract String getAppId();

    public abstract String getOsVersion();
}
