package com.spotify.signup.facebook.client;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.spotify.signup.facebook.FacebookLoginActivity;

import io.reactivex.subjects.a;
import io.reactivex.subjects.c;
import io.reactivex.x;
import io.reactivex.y;

import java.util.Arrays;

import unnamed.AccessToken;
import unnamed.CallbackManager;
import unnamed.FacebookCallback;
import unnamed.FacebookUser;
import unnamed.LifecycleObserver;
import unnamed.LoginResult;
import unnamed.OnLifecycleEvent;
import unnamed.Profile;
import unnamed.ProfileTracker;
import unnamed.Provider;

/**
 * Wraps a Facebook login and reports its outcome as a single FacebookUser; cancel and failure both
 * surface as errors.
 */
public class FacebookLoginClient {
    public final Provider<LoginManager> loginManager;
    public final CallbackManager callbackManager;
    public final FacebookLoginActivity activity;
    public final Lifecycle lifecycle;

    public final c<LoginResult> resultSubject;

    public FacebookLoginClient(final Provider<LoginManager> loginManager,
                               final CallbackManager callbackManager,
                               final FacebookLoginActivity activity,
                               final Lifecycle lifecycle) {
        this.loginManager = loginManager;
        this.callbackManager = callbackManager;
        this.activity = activity;
        this.lifecycle = lifecycle;
        resultSubject = a.g1();
    }

    public void registerCallback() {
        loginManager.get().r(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult result) {
                resultSubject.onNext(result);
            }

            @Override
            public void onCancel() {
                // Cancelling is reported as an error, not as a missing value, so observeLogin
                // subscribers must handle FacebookLoginCanceledException.
                resultSubject.onError(new FacebookLoginCanceledException());
            }

            @Override
            public void onError(final FacebookException error) {
                resultSubject.onError(error);
            }
        });
    }

    public void logIn() {
        final LoginManager inst = loginManager.get();
        // The extra manager call runs only when an access token already exists; a first login goes
        // straight to the request.
        if (AccessToken.getCurrentAccessToken() != null) {
            inst.n();
        }
        inst.m(activity, Arrays.asList("public_profile", "email", "user_birthday", "user_gender"));
    }

    public void logOut() {
        loginManager.get().z(callbackManager);
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Login results reach the callbacks registered in registerCallback through this forwarding
        // from the activity.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Pairs the login result with the profile id from profileSingle via buildUser.
     */
    public x<FacebookUser> observeLogin() {
        return resultSubject
                .Q0(1)
                .G0()
                .S(profileSingle(), FacebookLoginClient::buildUser);
    }

    public final x<String> profileSingle() {
        return x.e(this::observeProfile);
    }

    /**
     * The profile can still be null right after login; then a tracker waits for the first non-null
     * profile, emits its id once and stops.
     */
    private void observeProfile(final y<String> emitter) {
        final Profile profile = Profile.getCurrentProfile();
        if (profile != null) {
            emitter.onSuccess(profile.getId());
        } else {
            final ProfileTracker profileTracker = new ProfileTracker() {
                @Override
                public void onCurrentProfileChanged(final Profile oldProfile, final Profile currentProfile) {
                    if (currentProfile != null && !emitter.e()) {
                        emitter.onSuccess(currentProfile.getId());
                        stopTracking();
                    }
                }
            };
            // Also stops the tracker if the lifecycle is destroyed before a profile arrives.
            lifecycle.a(new ProfileTrackerDestroyer(profileTracker));
            emitter.f(io.reactivex.disposables.c.c(profileTracker::stopTracking));
        }
    }

    public static FacebookUser buildUser(final LoginResult result, final String profileId) {
        final String userId = result.getAccessToken().getUserId();
        final String token = result.getAccessToken().getToken();
        return FacebookUser.builder()
                .setUserId(userId)
                .setToken(token)
                .setProfileId(profileId)
                .build();
    }

    public static class ProfileTrackerDestroyer implements LifecycleObserver {
        public final ProfileTracker tracker;

        public ProfileTrackerDestroyer(final ProfileTracker tracker) {
            this.tracker = tracker;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void destroy() {
            // The tracker may already have stopped itself after emitting, so it is only stopped
            // here while still tracking.
            if (tracker.isTracking()) {
                tracker.stopTracking();
            }
        }
    }
}
