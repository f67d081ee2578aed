package com.spotify.cosmos.connect.cast;

import io.reactivex.Observable;

/**
 * Stand-in for the maker's cosmos Connect library (not fetched; written from its caller, the Cast
 * event source): the Connect implementation's requests to the Cast side. Each stream emits when
 * Connect asks to connect to a Cast device (its id), sends a message to the device, or asks to
 * log a device out.
 */
public interface ConnectCastClient {

  Observable<String> connect();

  Observable<String> message();

  Observable<LogoutRequest> logoutRequest();

  /** A logout request for one device; the id may be missing. */
  final class LogoutRequest {

    public final String deviceId;

    public LogoutRequest(String deviceId) {
      this.deviceId = deviceId;
    }
  }
}
