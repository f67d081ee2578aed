/*
 * Stand-in for the sign-in SDK's response (a sign-in service that can't be had here). It carries
 * the authorization code that the playback service exchanges for a session.
 */
package com.spotify.sdk.android.authentication;

public final class AuthenticationResponse {
  private final String code;

  public AuthenticationResponse(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }
}
