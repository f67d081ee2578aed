/*
 * Stand-in for the sign-in SDK's client (a sign-in service that can't be had here). Instead of
 * opening the service's sign-in screen, it signs the device's user in at once and hands back a new
 * authorization code on the main thread.
 */
package com.spotify.sdk.android.authentication;

import android.app.Activity;
import java.util.UUID;
import java.util.function.Consumer;

public final class AuthenticationClient {
  private AuthenticationClient() {}

  public static void login(Activity activity, Consumer<AuthenticationResponse> onResponse) {
    String code = "code-" + UUID.randomUUID();
    activity.runOnUiThread(() -> onResponse.accept(new AuthenticationResponse(code)));
  }
}
