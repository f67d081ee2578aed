package com.spotify.zerotap.app.api.services;

import com.spotify.zerotap.stations.proto.LikesRequest;
import com.spotify.zerotap.stations.proto.LikesResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

import unnamed.ibf;
import unnamed.ibu;

public interface LikesService {

  @POST("/zero-tap-service/v1/likes")
  ibf addLike(@Body LikesRequest request);

  @HTTP(method = "DELETE", path = "/zero-tap-service/v1/likes", hasBody = true)
  ibf removeLike(@Body LikesRequest request);

  @GET("/zero-tap-service/v1/likes")
  ibu<LikesResponse> likes();
}
