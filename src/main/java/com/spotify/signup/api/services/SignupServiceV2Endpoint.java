/*
 * Retrofit interface for the public account endpoint. Two GETs with query flags validate an email,
 * suggest a display name and fetch sign-up configuration, while two form-encoded POSTs create
 * accounts by email or by Facebook. Every method sends No-Webgate-Authentication: true and returns
 * a Single.
 */
package com.spotify.signup.api.services;

import com.spotify.signup.api.services.model.EmailSignupRequestBody;
import com.spotify.signup.api.services.model.EmailSignupResponse;
import com.spotify.signup.api.services.model.EmailValidationAndDisplayNameSuggestionResponse;
import com.spotify.signup.api.services.model.FacebookSignupRequest;
import com.spotify.signup.api.services.model.FacebookSignupResponse;
import com.spotify.signup.api.services.model.SignupConfigurationResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface SignupServiceV2Endpoint {

  /**
   * The email query parameter is appended after the fixed validate, suggest and anonymize flags
   * already in the path.
   */
  @GET("/signup/public/v1/account/?validate=1&suggest=1&anonymize=1")
  @Headers({
      "No-Webgate-Authentication: true"
  })
  Single<EmailValidationAndDisplayNameSuggestionResponse> validateEmailAndGetSuggestedDisplayName(
      @Query("email") String emailAddress);

  @Headers({
      "No-Webgate-Authentication: true"
  })
  @FormUrlEncoded
  @POST("/signup/public/v1/account/")
  Single<EmailSignupResponse> signupWithEmail(@FieldMap EmailSignupRequestBody body);

  /**
   * Sends only the validate flag and no email parameter.
   */
  @GET("/signup/public/v1/account/?validate=1")
  @Headers({
      "No-Webgate-Authentication: true"
  })
  Single<SignupConfigurationResponse> signupConfiguration();

  @FormUrlEncoded
  @Headers({
      "No-Webgate-Authentication: true"
  })
  @POST("/signup/public/v1/account/")
  Single<FacebookSignupResponse> signupWithFacebook(@FieldMap FacebookSignupRequest body);
}
