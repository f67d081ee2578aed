package com.spotify.zerotap.esdk;

import com.spotify.zerotap.esdk.bindings.AccessToken;
import com.spotify.zerotap.esdk.bindings.NativeError;
import com.spotify.zerotap.esdk.bindings.UserCredentials;

/**
 * Receives login and connection events; callers register it through addConnectionStateCallback.
 * New access tokens and stored credentials come through it as well; stored credentials can be
 * persisted with UserCredentialsStore.save.
 */
public interface ConnectionStateCallback {
    void onConnectionMessage(String message);

    void onLoggedIn();

    void onLoggedOut();

    void onLoginFailed(NativeError nativeError);

    void onTemporaryError();

    void onNewAccessToken(AccessToken accessToken);

    void onNewStoredCredentials(UserCredentials userCredentials);
}
