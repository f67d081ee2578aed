/*
 * Retrofit interface for the form-encoded sign-up endpoint. Email and Facebook sign-up post to the
 * same path and differ only in the field map sent and the response type parsed, each returned as
 * an Observable.
 */
package com.spotify.signup.api.services;

import com.spotify.signup.api.services.model.EmailSignupRequestBody;
import com.spotify.signup.api.services.model.EmailSignupResponse;
import com.spotify.signup.api.services.model.FacebookSignupRequest;
import com.spotify.signup.api.services.model.FacebookSignupResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface SignupService {

  @FormUrlEncoded
  @POST("/int/xhr/json/sign-up/")
  Observable<EmailSignupResponse> signupWithEmail(@FieldMap EmailSignupRequestBody body);

  @FormUrlEncoded
  @POST("/int/xhr/json/sign-up/")
  Observable<FacebookSignupResponse> signupWithFacebook(@FieldMap FacebookSignupRequest body);
}
