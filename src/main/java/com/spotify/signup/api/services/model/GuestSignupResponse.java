/*
 * Holds a guest-signup reply read from "status", "errors", "username" and "login_token" and turns
 * it through status() into a GuestSignupStatus. The code equal to SignupErrorStatus.STATUS_OK
 * gives Ok; any other code goes through SignupErrorStatus.fromCode, where STATUS_UNKNOWN_ERROR
 * gives Unknown and anything else gives Error.
 */
package com.spotify.signup.api.services.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableMap;
import com.spotify.dataenum.dataenum_case;
import com.spotify.signup.api.services.SignupErrorStatus;

import java.util.Map;

import unnamed.ApiModel;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GuestSignupResponse
        implements ApiModel.Parsable, ApiModel.Statused {

    public GuestSignupStatus status() {
        if (mStatus == SignupErrorStatus.STATUS_OK.code()) {
            // Ok rejects a null username or loginToken with checkNotNull, so an OK reply missing
            // either key throws NullPointerException here.
            return GuestSignupStatus.ok(mUserName, mLoginToken);
        }
        SignupErrorStatus errorStatus = SignupErrorStatus.fromCode(mStatus);
        if (errorStatus == SignupErrorStatus.STATUS_UNKNOWN_ERROR) {
            return GuestSignupStatus.unknown();
        } else {
            // A missing errors map becomes an empty ImmutableMap, because Error also rejects null.
            return GuestSignupStatus.error(
                errorStatus,
                mErrors == null ? ImmutableMap.<String, String>of() : mErrors);
        }
    }

    @JsonProperty("status")
    @SerializedName("status")
    private int mStatus;

    @JsonProperty("errors")
    @SerializedName("errors")
    private Map<String, String> mErrors;

    @JsonProperty("username")
    @SerializedName("username")
    private String mUserName;

    @JsonProperty("login_token")
    @SerializedName("login_token")
    private String mLoginToken;

    public interface GuestSignupStatus_dataenum {
        dataenum_case Ok(String username, String loginToken);
        dataenum_case Error(SignupErrorStatus status, Map<String, String> errors);
        dataenum_case Unknown();
    }

}
