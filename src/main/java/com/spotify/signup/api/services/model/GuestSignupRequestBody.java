/*
 * Immutable guest-signup request whose consent flags and optional strings are set through the
 * nested Builder, and which acts as a Map of form fields by forwarding every map call to
 * delegate(). delegate() rebuilds that map on each call from the current values. The with-methods
 * copy through toBuilder(), change one field and build a new object, so its map reflects the
 * change while this instance stays as it was.
 */
package com.spotify.signup.api.services.model;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nullable;

import unnamed.SignupDefaults;

@AutoValue
public abstract class GuestSignupRequestBody
        extends ForwardingMap<String, Object>
        implements SignupRequest<GuestSignupRequestBody> {

    public abstract boolean iAgree();

    public abstract boolean iAgreeGuestTos();

    public abstract boolean iAgreeCollectPersonalInfo();

    @Nullable
    public abstract String creationPoint();

    @Nullable
    public abstract String key();

    @Nullable
    public abstract String appVersion();

    @Override
    public GuestSignupRequestBody withCreationPoint(String creationPoint) {
        return toBuilder().creationPoint(creationPoint).build();
    }

    @Override
    public GuestSignupRequestBody withKey(String key) {
        return toBuilder().key(key).build();
    }

    public static Builder builder() {
        return new AutoValue_GuestSignupRequestBody.Builder();
    }

    public abstract Builder toBuilder();

    @Override
    public Map<String, Object> delegate() {
        // Always writes key, platform and the three consent flags; a null key() falls back to
        // SignupDefaults.DEFAULT_KEY, and platform is fixed to "Android-ARM" whatever was set.
        ImmutableMap.Builder builder = ImmutableMap.<String, Object>builder()
            .put("key", key() != null ? key() : SignupDefaults.DEFAULT_KEY)
            .put("platform", "Android-ARM")
            .put("iagree", iAgree())
            .put("guest-tos-agreed", iAgreeGuestTos())
            .put("collect_personal_info", iAgreeCollectPersonalInfo());
        // creation_point and app_version are left out of the map entirely when null, since
        // ImmutableMap.Builder rejects null values.
        final String creationPoint = creationPoint();
        if (creationPoint != null) {
            builder.put("creation_point", creationPoint);
        }
        final String appVersion = appVersion();
        if (appVersion != null) {
            builder.put("app_version", appVersion);
        }
        return ImmutableMap.copyOf(builder.build());
    }
    
    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder iAgree(boolean iAgree);

        public abstract Builder iAgreeGuestTos(boolean iAgreeGuestTos);

        public abstract Builder iAgreeCollectPersonalInfo(boolean iAgreeCollectPersonalInfo);

        public abstract Builder creationPoint(String creationPoint);

        public abstract Builder key(String key);

        public abstract Builder appVersion(String appVersion);

        public abstract GuestSignupRequestBody build();
    }
}
