/*
 * Fetches the zero-tap config with one GET, parsed as AbbaConfigResponse and returned as an
 * Observable.
 */
package com.spotify.zerotap.app.api.services;

import com.spotify.zerotap.stations.proto.AbbaConfigResponse;

import retrofit2.http.GET;

import io.reactivex.Observable;

/** Handle requests to the config endpoint */
public interface ConfigService {

  @GET("/zero-tap-service/v1/config")
  Observable<AbbaConfigResponse> abbaConfig();
}
