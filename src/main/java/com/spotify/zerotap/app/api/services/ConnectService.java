/*
 * Sends play and pause commands for a device by POST; each returns a Completable that signals only
 * success or failure.
 */
package com.spotify.zerotap.app.api.services;

import com.spotify.zerotap.app.api.services.model.ConnectPlayRequest;
import com.spotify.zerotap.app.api.services.model.PausePlayback;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.Completable;

/** Handles requests against the connect-controller endpoint. */
public interface ConnectService {

  /**
   * One device_id argument fills both path segments, so the command is sent from and to the same
   * device.
   */
  @POST("connect-controller/v2/from/{device_id}/device/{device_id}/play")
  Completable play(
      @Path("device_id") String deviceId,
      @Body ConnectPlayRequest body);

  @POST("connect-controller/v2/from/{device_id}/device/{device_id}/pause")
  Completable pause(
      @Path("device_id") String deviceId,
      @Body PausePlayback body);
}
