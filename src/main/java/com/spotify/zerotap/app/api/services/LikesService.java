/*
 * Adds, removes and lists likes on one path, using POST, DELETE and GET.
 */
package com.spotify.zerotap.app.api.services;

import com.spotify.zerotap.stations.proto.LikesRequest;
import com.spotify.zerotap.stations.proto.LikesResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface LikesService {

  @POST("/zero-tap-service/v1/likes")
  Completable addLike(@Body LikesRequest request);

  @HTTP(method = "DELETE", path = "/zero-tap-service/v1/likes", hasBody = true)
  Completable removeLike(@Body LikesRequest request);

  @GET("/zero-tap-service/v1/likes")
  Observable<LikesResponse> likes();
}
