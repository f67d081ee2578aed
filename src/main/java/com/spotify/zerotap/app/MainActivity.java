/*
 * Binds to ZeroTapService for the activity's whole life, from onCreate to onDestroy, and watches
 * the session it exposes. When a state arrives that is waiting for an OAuth token, it starts a
 * login and hands the resulting code back to the session. onStart and onStop send foreground and
 * background actions to the service, and back presses go to the hosted fragment first.
 */
package com.spotify.zerotap.app;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.spotify.sdk.android.authentication.AuthenticationClient;
import com.spotify.zerotap.app.service.ZeroTapService;

import unnamed.AuthResponseCallback;
import unnamed.AwaitingOAuthToken;
import unnamed.BackPressHandler;
import unnamed.MainFragment;
import unnamed.NavigationListener;
import unnamed.NowPlayingSessionService;
import unnamed.Subscription;

/**
 * The launcher: hosts MainFragment, keeps the playback service told whether the UI is shown, and
 * signs the user in when the service's session waits for a token.
 */
public class MainActivity extends AppCompatActivity implements NavigationListener {
    /**
     * Prefix for service actions; tellService appends the action name, giving for example
     * com.spotify.zerotap.app.service.FOREGROUND.
     */
    private static final String ACTION = "com.spotify.zerotap.app.service.";
    private NowPlayingSessionService session;
    private Subscription sessionStates;
    /**
     * Set when a login starts and cleared when its answer arrives, so repeated waiting states do
     * not open a second login.
     */
    private boolean signingIn;

    private final AuthResponseCallback authCallback = response -> {
        signingIn = false;
        // The service may have disconnected while the login was open, in which case the code is
        // dropped.
        if (session != null) {
            session.setAuthenticationCode(response.getCode());
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            session = (NowPlayingSessionService) binder;
            // States may arrive off the main thread, so the check and the flag change both run on
            // the UI thread.
            sessionStates = session.observeSession(state -> runOnUiThread(() -> {
                if (state instanceof AwaitingOAuthToken && !signingIn && !isFinishing()) {
                    signingIn = true;
                    AuthenticationClient.login(MainActivity.this, authCallback::onAuthenticated);
                }
            }));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            session = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores MainFragment itself, and adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new MainFragment())
                    .commit();
        }
        bindService(new Intent(this, ZeroTapService.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        tellService("FOREGROUND");
    }

    @Override
    protected void onStop() {
        tellService("BACKGROUND");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The subscription is disposed before unbinding, so the session stops delivering states to
        // this activity.
        if (sessionStates != null) {
            sessionStates.dispose();
        }
        unbindService(connection);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Fragment main = getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The fragment gets the first chance; the default handling runs only if it is not a
        // BackPressHandler or its onBackPressed returns false.
        if (!(main instanceof BackPressHandler) || !((BackPressHandler) main).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigateUp() {
        onBackPressed();
        return true;
    }

    private void tellService(String action) {
        try {
            ZeroTapService.createServiceAction(this, ACTION + action).run();
        } catch (Exception e) {
            // Any failure to send the action is rethrown as IllegalStateException, so it fails the
            // lifecycle call instead of passing silently.
            throw new IllegalStateException(e);
        }
    }
}
