/*
 * Uploads device identifiers with one POST; the Completable reports only whether the call
 * succeeded.
 */
package com.spotify.zerotap.app.api.services;

import com.spotify.zerotap.stations.proto.DeviceIdentifierRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Completable;

/** Handle requests to the device_id endpoint */
public interface DeviceIdsService {

  @POST("/zero-tap-service/v1/device_id")
  Completable saveDeviceIds(@Body DeviceIdentifierRequest request);
}
