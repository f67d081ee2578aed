/*
 * Immutable body of a guest sign-up request: three consent flags that must be given and three
 * optional strings. The constructor is private, so instances come only from the nested Builder.
 * toBuilder starts a new Builder seeded with an instance's current values, so a caller can change
 * a copy and build again without touching the original. The Builder keeps the flags boxed so that
 * build can tell a flag never set from one set to false.
 */
package com.spotify.signup.api.services.model;

import javax.annotation.Nullable;

/**
 * The value class of GuestSignupRequestBody, as AutoValue would generate it (no annotation
 * processor runs in this build). Its equality is the map's, from ForwardingMap.
 */
final class AutoValue_GuestSignupRequestBody extends GuestSignupRequestBody {
    private final boolean iAgree;
    private final boolean iAgreeGuestTos;
    private final boolean iAgreeCollectPersonalInfo;
    /**
     * The three strings may be null here and through their accessors; nothing checks them.
     */
    @Nullable private final String creationPoint;
    @Nullable private final String key;
    @Nullable private final String appVersion;

    private AutoValue_GuestSignupRequestBody(boolean iAgree, boolean iAgreeGuestTos,
            boolean iAgreeCollectPersonalInfo, @Nullable String creationPoint, @Nullable String key,
            @Nullable String appVersion) {
        this.iAgree = iAgree;
        this.iAgreeGuestTos = iAgreeGuestTos;
        this.iAgreeCollectPersonalInfo = iAgreeCollectPersonalInfo;
        this.creationPoint = creationPoint;
        this.key = key;
        this.appVersion = appVersion;
    }

    @Override
    public boolean iAgree() {
        return iAgree;
    }

    @Override
    public boolean iAgreeGuestTos() {
        return iAgreeGuestTos;
    }

    @Override
    public boolean iAgreeCollectPersonalInfo() {
        return iAgreeCollectPersonalInfo;
    }

    @Nullable
    @Override
    public String creationPoint() {
        return creationPoint;
    }

    @Nullable
    @Override
    public String key() {
        return key;
    }

    @Nullable
    @Override
    public String appVersion() {
        return appVersion;
    }

    @Override
    public GuestSignupRequestBody.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends GuestSignupRequestBody.Builder {
        /**
         * Boxed Boolean, so null means not yet set; a primitive would default to false and hide a
         * missing consent.
         */
        private Boolean iAgree;
        private Boolean iAgreeGuestTos;
        private Boolean iAgreeCollectPersonalInfo;
        private String creationPoint;
        private String key;
        private String appVersion;

        Builder() {
        }

        /**
         * Copies every property and boxes the three flags, so a Builder made from a built instance
         * passes build's check without further calls.
         */
        private Builder(GuestSignupRequestBody source) {
            this.iAgree = source.iAgree();
            this.iAgreeGuestTos = source.iAgreeGuestTos();
            this.iAgreeCollectPersonalInfo = source.iAgreeCollectPersonalInfo();
            this.creationPoint = source.creationPoint();
            this.key = source.key();
            this.appVersion = source.appVersion();
        }

        @Override
        public GuestSignupRequestBody.Builder iAgree(boolean iAgree) {
            this.iAgree = iAgree;
            return this;
        }

        @Override
        public GuestSignupRequestBody.Builder iAgreeGuestTos(boolean iAgreeGuestTos) {
            this.iAgreeGuestTos = iAgreeGuestTos;
            return this;
        }

        @Override
        public GuestSignupRequestBody.Builder iAgreeCollectPersonalInfo(boolean iAgreeCollectPersonalInfo) {
            this.iAgreeCollectPersonalInfo = iAgreeCollectPersonalInfo;
            return this;
        }

        /**
         * Null is accepted and clears a value copied in by toBuilder.
         */
        @Override
        public GuestSignupRequestBody.Builder creationPoint(String creationPoint) {
            this.creationPoint = creationPoint;
            return this;
        }

        @Override
        public GuestSignupRequestBody.Builder key(String key) {
            this.key = key;
            return this;
        }

        @Override
        public GuestSignupRequestBody.Builder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        @Override
        public GuestSignupRequestBody build() {
            // All three flags are checked together, and one message names all of them whichever is
            // missing; for example, calling only iAgree(true) before build still throws. Passing
            // the Booleans to the constructor unboxes them, and after this check none of them is
            // null.
            if (iAgree == null || iAgreeGuestTos == null || iAgreeCollectPersonalInfo == null) {
                throw new IllegalStateException(
                        "Missing required properties: iAgree, iAgreeGuestTos and iAgreeCollectPersonalInfo");
            }
            return new AutoValue_GuestSignupRequestBody(iAgree, iAgreeGuestTos,
                    iAgreeCollectPersonalInfo, creationPoint, key, appVersion);
        }
    }
}
