package com.spotify.zerotap.app.api.services.impl;

import com.spotify.zerotap.stations.proto.UserMetadataResponse;

import retrofit2.http.GET;

import unnamed.SingleResult;

public interface UserMetadataRetrofitService {

	/**
	 * This path is camelCase, unlike the snake_case paths of the other endpoints.
	 */
	@GET("/zero-tap-service/v1/userMetadata")
	SingleResult<UserMetadataResponse> userMetaData();

}
