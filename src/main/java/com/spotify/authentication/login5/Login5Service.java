/*
 * Retrofit interface whose login call posts a LoginRequest as the body of the relative path
 * v1/login and returns the LoginResponse as an RxJava Single.
 */
package com.spotify.authentication.login5;

import com.spotify.login5.v1.proto.LoginRequest;
import com.spotify.login5.v1.proto.LoginResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface Login5Service {

    @POST("v1/login")
    Single<LoginResponse> login(@Body LoginRequest request);
}
