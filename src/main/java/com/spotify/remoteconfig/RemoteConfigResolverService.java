/*
 * Retrofit interface that fetches resolved remote configuration by GET, taking every request
 * header from the caller's map and emitting the full Response so status codes stay visible.
 */
package com.spotify.remoteconfig;

import com.spotify.rcs.model.Configuration;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

import io.reactivex.Single;

public interface RemoteConfigResolverService {

  @GET("remote-config-resolver/v1-alpha/resolve-config")
  Single<Response<Configuration>> resolveConfiguration(
      @HeaderMap Map<String, String> requestHeaders);
}
