/*
 * Carries a Facebook signup reply read from the "status", "username" and "message" keys and
 * converts it through status() into a FacebookSignupStatus: code 1 gives Ok with the user name,
 * and any other code gives Error with the message and that code.
 */
package com.spotify.signup.api.services.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.dataenum.dataenum_case;

import unnamed.ApiModel;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FacebookSignupResponse
        implements ApiModel.Parsable, ApiModel.Statused {

    public FacebookSignupStatus status() {
        switch (mStatus) {
            case 1:
                return FacebookSignupStatus.ok(mUserName);
            default:
                // mMessage is passed on without a null check or default.
                return FacebookSignupStatus.error(mMessage, mStatus);
        }
    }

    @JsonProperty("status")
    @SerializedName("status")
    private int mStatus;

    @JsonProperty("username")
    @SerializedName("username")
    private String mUserName;

    @JsonProperty("message")
    @SerializedName("message")
    private String mMessage;

    public interface FacebookSignupStatus_dataenum {
        dataenum_case Ok(String userName);
        dataenum_case Error(String message, int status);
    }

}
