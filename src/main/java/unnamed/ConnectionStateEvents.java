/*
 * Turns the native player's connection callbacks into a Flowable of AuthEvents. Each subscription
 * registers its own callback and removes it when the subscriber cancels. New access tokens, stored
 * credentials, login and logout each become an AuthEvent. Connection messages and temporary errors
 * emit nothing.
 */
package unnamed;

import com.spotify.zerotap.esdk.ConnectionStateCallback;
import com.spotify.zerotap.esdk.NativePlayer;
import com.spotify.zerotap.esdk.bindings.AccessToken;
import com.spotify.zerotap.esdk.bindings.NativeError;
import com.spotify.zerotap.esdk.bindings.UserCredentials;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class ConnectionStateEvents implements FlowableOnSubscribe<AuthEvent> {
    private final NativePlayer player;

    public ConnectionStateEvents(NativePlayer player) {
        this.player = player;
    }

    @Override
    public void subscribe(FlowableEmitter<AuthEvent> emitter) {
        ConnectionStateCallback connectionStateCallback = createCallback(emitter);
        // The remover is installed before the callback is registered, so a registered callback is
        // always paired with its removal.
        emitter.setCancellable(() -> player.removeConnectionStateCallback(connectionStateCallback));
        player.addConnectionStateCallback(connectionStateCallback);
    }

    private ConnectionStateCallback createCallback(FlowableEmitter<AuthEvent> emitter) {
        return new ConnectionStateCallback() {
            @Override
            public void onNewAccessToken(AccessToken accessToken) {
                emitter.onNext(AuthEvent.accessTokenRefreshed(accessToken));
            }

            @Override
            public void onNewStoredCredentials(UserCredentials credentials) {
                emitter.onNext(AuthEvent.credentialsLoaded(credentials));
            }

            @Override
            public void onConnectionMessage(String msg) {
            }

            @Override
            public void onLoggedIn() {
                emitter.onNext(AuthEvent.loggedInStateChanged(true));
            }

            @Override
            public void onLoggedOut() {
                // Logout is reported as the same event type as login, carrying false.
                emitter.onNext(AuthEvent.loggedInStateChanged(false));
            }

            @Override
            public void onLoginFailed(NativeError error) {
                // The NativeError is dropped, so downstream learns only that the login failed.
                emitter.onNext(AuthEvent.loginFailed());
            }

            @Override
            public void onTemporaryError() {
            }
        };
    }
}
