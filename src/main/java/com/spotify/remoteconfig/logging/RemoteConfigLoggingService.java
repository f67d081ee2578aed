/*
 * Retrofit interface that reports remote-config outcomes back by POST: a resolve error, an applied
 * configuration, or applied defaults, each yielding the raw Response with no body content.
 */
package com.spotify.remoteconfig.logging;

import com.spotify.rcs.model.ResolveError;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import unnamed.ConfigurationAppliedRequest;
import unnamed.ich;

public interface RemoteConfigLoggingService {
  @Headers({"Content-Type: application/protobuf"})
  @POST("remote-config-resolver/v1-alpha/resolve-error")
  ich<Response<Void>> reportError(
      @Body ResolveError errorBody);

  /**
   * The installation id travels as the X-Installation-Id header, alongside the protobuf body.
   */
  @Headers({"Content-Type: application/protobuf"})
  @POST("remote-config-resolver/v1-alpha/config-applied")
  ich<Response<Void>> configurationApplied(
      @Header("X-Installation-Id") String installationId,
      @Body ConfigurationAppliedRequest request);

  /**
   * This call has no body, so unlike the other two it sets no protobuf Content-Type header.
   */
  @POST("remote-config-resolver/v1-alpha/default-config-applied")
  ich<Response<Void>> defaultConfigurationApplied(
      @Header("X-Installation-Id") String installationId);
}
