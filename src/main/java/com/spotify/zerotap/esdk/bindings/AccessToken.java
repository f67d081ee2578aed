/*
 * Token data mapped by Gson from the JSON keys accessToken, expiresIn and tokenType. The class has
 * no setters or constructor arguments, so the fields are filled through deserialization and only
 * read through the getters.
 */
package com.spotify.zerotap.esdk.bindings;

import com.google.gson.annotations.SerializedName;

public class AccessToken {
    @SerializedName("accessToken")
    private String mAccessToken;

    @SerializedName("expiresIn")
    private int mExpiresIn;

    @SerializedName("tokenType")
    private String mTokenType;

    public String getAccessToken() {
        return this.mAccessToken;
    }

    public int getExpiresIn() {
        return this.mExpiresIn;
    }

    public String getTokenType() {
        return this.mTokenType;
    }
}
