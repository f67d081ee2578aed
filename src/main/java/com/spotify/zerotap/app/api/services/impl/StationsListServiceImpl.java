/*
 * Serves StationsListService by passing each call straight to the Retrofit stations endpoints,
 * except home, which picks one of two endpoints by a feature flag.
 */
package com.spotify.zerotap.app.api.services.impl;

import com.spotify.zerotap.stations.proto.HomeResponse;
import com.spotify.zerotap.stations.proto.StationsListResponse;
import com.spotify.zerotap.stations.proto.StorageUserSaves;

import retrofit2.http.Body;

import unnamed.Completion;
import unnamed.FeatureFlags;
import unnamed.SingleResult;
import unnamed.StationsListService;

public class StationsListServiceImpl implements StationsListService {

	private final FeatureFlags featureFlags;

	private final StationsListRetofitService retrofitService;

	public StationsListServiceImpl(FeatureFlags featureFlags, StationsListRetofitService retrofitService) {
		this.featureFlags = featureFlags;
		this.retrofitService = retrofitService;
	}

	@Override
	public SingleResult<HomeResponse> home() {
		// The flag is read on every home call, so changing it takes effect on the next request
		// without rebuilding this object.
		if (featureFlags.useBrazilStations()) {
			return retrofitService.homeBrazil();
		}
		return retrofitService.home();
	}

	@Override
	public SingleResult<StationsListResponse> listStations() {
		return retrofitService.listStations();
	}

	@Override
	public Completion saveStationsList(@Body StorageUserSaves storageUserSaves) {
		return retrofitService.saveStationsList(storageUserSaves);
	}

}
