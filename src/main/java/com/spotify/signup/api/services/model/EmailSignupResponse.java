package com.spotify.signup.api.services.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The server's answer to an email sign-up. No caller reads a field of it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EmailSignupResponse {
}
