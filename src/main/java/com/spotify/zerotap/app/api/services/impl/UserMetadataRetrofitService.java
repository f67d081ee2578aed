/*
 * Declares the single Retrofit GET that fetches the user's metadata as a Single response.
 */
package com.spotify.zerotap.app.api.services.impl;

import com.spotify.zerotap.stations.proto.UserMetadataResponse;

import retrofit2.http.GET;

import io.reactivex.Single;

public interface UserMetadataRetrofitService {

	@GET("/zero-tap-service/v1/userMetadata")
	Single<UserMetadataResponse> userMetaData();

}
