package com.spotify.signup.api.services.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * The sign-up configuration (GET account/?validate=1): the licence rules and the minimum age.
 * DEFAULT holds until the server's answer arrives: no licence accepted implicitly or in one step,
 * no specific licences asked for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SignupConfigurationResponse {

    /** The minimum age DEFAULT asks for before the server's configuration is known. */
    private static final int DEFAULT_MINIMUM_AGE = 13;

    public static final SignupConfigurationResponse DEFAULT =
            new SignupConfigurationResponse(false, false, false, DEFAULT_MINIMUM_AGE);

    @JsonProperty("can_implicitly_accept_terms_and_condition")
    @SerializedName("can_implicitly_accept_terms_and_condition")
    public boolean canImplicitlyAcceptTermsAndCondition;

    @JsonProperty("can_accept_licenses_in_one_step")
    @SerializedName("can_accept_licenses_in_one_step")
    public boolean canAcceptLicensesInOneStep;

    @JsonProperty("requires_specific_licenses")
    @SerializedName("requires_specific_licenses")
    public boolean requiresSpecificLicenses;

    @JsonProperty("minimum_age")
    @SerializedName("minimum_age")
    public int minimumAge;

    public SignupConfigurationResponse() {
    }

    public SignupConfigurationResponse(boolean canImplicitlyAcceptTermsAndCondition,
                                       boolean canAcceptLicensesInOneStep,
                                       boolean requiresSpecificLicenses,
                                       int minimumAge) {
        this.canImplicitlyAcceptTermsAndCondition = canImplicitlyAcceptTermsAndCondition;
        this.canAcceptLicensesInOneStep = canAcceptLicensesInOneStep;
        this.requiresSpecificLicenses = requiresSpecificLicenses;
        this.minimumAge = minimumAge;
    }
}
