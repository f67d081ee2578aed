/*
 * Callback interface that takes an AuthenticationResponse through its single method,
 * onAuthenticated.
 */
package unnamed;

import com.spotify.sdk.android.authentication.AuthenticationResponse;

public interface AuthResponseCallback {
    void onAuthenticated(AuthenticationResponse response);
}
