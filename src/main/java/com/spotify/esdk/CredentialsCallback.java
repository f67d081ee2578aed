/*
 * Callback that is handed either a new access token or new stored user credentials, each through
 * its own method.
 */
package com.spotify.esdk;

import com.spotify.zerotap.esdk.bindings.AccessToken;
import com.spotify.zerotap.esdk.bindings.UserCredentials;

public interface CredentialsCallback {
    void onNewAccessToken(AccessToken accessToken);

    void onNewStoredCredentials(UserCredentials userCredentials);
}
