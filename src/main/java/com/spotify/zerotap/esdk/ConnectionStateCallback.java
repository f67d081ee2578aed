package com.spotify.esdk;

import com.spotify.esdk.bindings.NativeError;

/**
 * Receives login and connection events; callers register it through addConnectionStateCallback.
 */
public interface ConnectionStateCallback {
    void onConnectionMessage(String message);

    void onLoggedIn();

    void onLoggedOut();

    void onLoginFailed(NativeError nativeError);

    void onTemporaryError();
}
