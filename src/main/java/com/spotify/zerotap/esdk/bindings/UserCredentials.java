/*
 * Holds a username, a credentials string and an integer device alias, which Gson maps to and from
 * the JSON keys named in each SerializedName; the no-argument constructor lets Gson create the
 * object, and only getters are exposed.
 */
package com.spotify.zerotap.esdk.bindings;

import com.google.gson.annotations.SerializedName;

public class UserCredentials {

    @SerializedName("username")
    private String mUsername;

    @SerializedName("credentials")
    private String mCredentials;

    @SerializedName("deviceAlias")
    private int mDeviceAlias;

    public UserCredentials() {
    }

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
