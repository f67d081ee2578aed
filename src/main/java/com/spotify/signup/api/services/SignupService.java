package com.spotify.signup.api.services;

import com.spotify.signup.api.services.model.EmailSignupRequestBody;
import com.spotify.signup.api.services.model.EmailSignupResponse;
import com.spotify.signup.api.services.model.FacebookSignupRequest;
import com.spotify.signup.api.services.model.FacebookSignupResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.ibu;

/**
 * Both methods post to the same form-encoded path. Only the submitted fields differ.
 */
public interface SignupService {

  @FormUrlEncoded
  @POST("/int/xhr/json/sign-up/")
  ibu<EmailSignupResponse> signupWithEmail(@FieldMap EmailSignupRequestBody body);

  @FormUrlEncoded
  @POST("/int/xhr/json/sign-up/")
  ibu<FacebookSignupResponse> signupWithFacebook(@FieldMap FacebookSignupRequest body);
}
