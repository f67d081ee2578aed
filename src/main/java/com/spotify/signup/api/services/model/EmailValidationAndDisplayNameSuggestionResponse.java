/*
 * Holds an email-validation reply read through the JSON keys "status", "errors" and
 * "display_name_suggestion", with unknown keys ignored, and turns it through status() into an
 * EmailValidationAndDisplayNameSuggestion value: Ok carries the suggested display name, Error
 * carries the raw code and the error map, matching the two cases the nested interface declares.
 */
package com.spotify.signup.api.services.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.Maps;
import com.spotify.dataenum.dataenum_case;

import java.util.Map;

import unnamed.ApiModel;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EmailValidationAndDisplayNameSuggestionResponse
        implements ApiModel.Parsable, ApiModel.Statused {

    public EmailValidationAndDisplayNameSuggestion status() {
        switch (mStatus) {
            // Only 1 counts as success; 0 or any other code, including a status key absent from
            // the reply that leaves the int field at 0, goes to Error.
            case 1:
                return EmailValidationAndDisplayNameSuggestion.ok(mDisplayNameSuggestion);
            default:
                // A null errors map is replaced with Maps.newHashMap(), so Error never receives null.
                return EmailValidationAndDisplayNameSuggestion
                        .error(mStatus, mErrors == null ? Maps.<String, String>newHashMap() : mErrors);
        }
    }

    @JsonProperty("status")
    @SerializedName("status")
    private int mStatus;

    @JsonProperty("errors")
    @SerializedName("errors")
    private Map<String, String> mErrors;

    @JsonProperty("display_name_suggestion")
    @SerializedName("display_name_suggestion")
    private String mDisplayNameSuggestion;

    public interface EmailValidationAndDisplayNameSuggestion_dataenum {
        dataenum_case Ok(String displayNameSuggestion);
        dataenum_case Error(int status, Map<String, String> errors);
    }
}
