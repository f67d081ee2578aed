package com.spotify.esdk.bindings;

import unnamed.SerializedField;

/**
 * UserCredentials object representing user credentials.
 */
public class UserCredentials {
    @SerializedField(value = "username")
    private String mUsername;

    @SerializedField(value = "credentials")
    private String mCredentials;

    @SerializedField(value = "deviceAlias")
    private int mDeviceAlias;

    /**
     * Empty constructor for deserialization.
     */
    public UserCredentials() {
    }

    /**
     * Create a new UserCredentials object.
     *
     * @param username    The username.
     * @param credentials The credentials.
     * @param alias       The device alias.
     */
    public UserCredentials(final String username, final String credentials, final int alias) {
        // Values are stored exactly as given, null strings included; nothing is validated.
        mUsername = username;
        mCredentials = credentials;
        mDeviceAlias = alias;
    }


    public String getUsername() {
        return mUsername;
    }


    public String getCredentials() {
        return mCredentials;
    }


    /**
     * Gives 0 when the field was never assigned, as after the empty constructor.
     */
    public int getDeviceAlias() {
        return mDeviceAlias;
    }
}
