/*
 * POSTs a CreateStationRequest body to the zero-tap stations path and emits one
 * CreateStationResponse, or an error.
 */
package com.spotify.zerotap.app.api.services;

import com.spotify.zerotap.stations.proto.CreateStationRequest;
import com.spotify.zerotap.stations.proto.CreateStationResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

/** Service to handle requests against the stations endpoint */
public interface ArtistStationsService {

  @POST("/zero-tap-service/v1/stations")
  Single<CreateStationResponse> createStation(@Body CreateStationRequest request);
}
