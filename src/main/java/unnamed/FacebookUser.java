/*
 * Holds one Facebook sign-in as three strings: the user id, the access token and the profile id.
 * They are fixed once built and read through plain accessors. Values are gathered on a Builder and
 * copied into a new instance by build().
 */
package unnamed;

/**
 * A user signed in with Facebook: the Facebook user id, the access token and the profile id.
 */
public final class FacebookUser {
    private final String userId;
    private final String token;
    private final String profileId;

    private FacebookUser(String userId, String token, String profileId) {
        this.userId = userId;
        this.token = token;
        this.profileId = profileId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String userId() {
        return userId;
    }

    public String token() {
        return token;
    }

    public String profileId() {
        return profileId;
    }

    /**
     * A builder can be reused, since each build() makes a new user from the values set so far.
     */
    public static final class Builder {
        private String userId;
        private String token;
        private String profileId;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        /**
         * Nothing is checked here, so any value never set stays null in the built user.
         */
        public FacebookUser build() {
            return new FacebookUser(userId, token, profileId);
        }
    }
}
