package com.spotify.signup.api.services.model;

/**
 * A sign-up form body whose creation point and key can be set on a copy.
 */
public interface SignupRequest<T> {

    T withCreationPoint(String creationPoint);

    T withKey(String key);
}
