package com.spotify.signup.api.services.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to an email sign-up: status 1 is a new account, with its login token (the
 * fields GuestSignupResponse reads too).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EmailSignupResponse {

    @JsonProperty("status")
    @SerializedName("status")
    private int mStatus;

    @JsonProperty("login_token")
    @SerializedName("login_token")
    private String mLoginToken;

    public boolean isOk() {
        return mStatus == 1;
    }

    public String loginToken() {
        return mLoginToken;
    }
}
