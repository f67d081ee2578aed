/*
 * Declares the Retrofit endpoints for the stations home feed, the full stations list and saving
 * the user's station choices. The reads return a Single of the response message, and the save
 * returns a Completable with no body.
 */
package com.spotify.zerotap.app.api.services.impl;

import com.spotify.zerotap.stations.proto.HomeResponse;
import com.spotify.zerotap.stations.proto.StationsListResponse;
import com.spotify.zerotap.stations.proto.StorageUserSaves;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface StationsListRetofitService {

	@GET("/zero-tap-service/v1/me/stations")
	Single<HomeResponse> home();

	/**
	 * Alternative home feed, which StationsListServiceImpl picks when the Brazil stations flag is
	 * on.
	 */
	@GET("/zero-tap-service/v1/brazil")
	Single<HomeResponse> homeBrazil();

	@GET("/zero-tap-service/v1/list_stations")
	Single<StationsListResponse> listStations();

	@POST("/zero-tap-service/v1/list_stations/me")
	Completable saveStationsList(@Body StorageUserSaves storageUserSaves);

}
