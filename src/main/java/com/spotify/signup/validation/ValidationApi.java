/*
 * Validates an email by POST to a path relative to the base URL, with the address as a query
 * parameter.
 */
package com.spotify.signup.validation;

import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.EmailValidationResponse;
import io.reactivex.Observable;

public interface ValidationApi {

  @POST("?validate=1")
  Observable<EmailValidationResponse> validateEmail(@Query("email") String emailAddress);
}
