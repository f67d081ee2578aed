package com.spotify.zerotap.esdk.bindings;

import unnamed.cec;

public class UserCredentials {

    @cec(a = "username")
    private String mUsername;

    @cec(a = "credentials")
    private String mCredentials;

    @cec(a = "deviceAlias")
    private int mDeviceAlias;

    /**
     * Leaves username and credentials null and deviceAlias 0 until the fields are set some other
     * way.
     */
    public UserCredentials() {
    }

    /**
     * Stores all three values as given; nothing is checked, so nulls pass through.
     */
    public UserCredentials(String username, String credentials, int deviceAlias) {
        this.mUsername = username;
        this.mCredentials = credentials;
        this.mDeviceAlias = deviceAlias;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getCredentials() {
        return mCredentials;
    }

    public int getDeviceAlias() {
        return mDeviceAlias;
    }
}
