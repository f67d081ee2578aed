/*
 * Wraps the Facebook SDK login flow in RxJava. registerCallback routes the LoginManager callback
 * into a BehaviorSubject, and logIn starts a login with read permissions from the activity.
 * onActivityResult must forward the activity's results to the CallbackManager, which is what makes
 * that callback fire. observeLogin pairs the first login result with the current profile id,
 * waiting through a ProfileTracker when no profile is loaded yet, and builds a FacebookUser from
 * both. registerCallback has to run before the activity result arrives, or the result reaches no
 * callback.
 */
package com.spotify.signup.facebook.client;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.spotify.signup.facebook.FacebookLoginActivity;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposables;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Arrays;

import javax.inject.Provider;

import unnamed.FacebookUser;

public class FacebookLoginClient {
    public final Provider<LoginManager> loginManager;
    public final CallbackManager callbackManager;
    public final FacebookLoginActivity activity;
    public final Lifecycle lifecycle;

    /**
     * Holds the login outcome; a BehaviorSubject replays the latest result to a subscriber that
     * arrives after onSuccess.
     */
    public final Subject<LoginResult> resultSubject;

    public FacebookLoginClient(final Provider<LoginManager> loginManager,
                               final CallbackManager callbackManager,
                               final FacebookLoginActivity activity,
                               final Lifecycle lifecycle) {
        this.loginManager = loginManager;
        this.callbackManager = callbackManager;
        this.activity = activity;
        this.lifecycle = lifecycle;
        resultSubject = BehaviorSubject.create();
    }

    public void registerCallback() {
        loginManager.get().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult result) {
                resultSubject.onNext(result);
            }

            @Override
            public void onCancel() {
                // Cancellation is surfaced as an error, so observeLogin fails instead of waiting;
                // after onError the subject is terminated and later subscribers receive that same
                // error.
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
        // An existing session is logged out first, so the login below starts without a current
        // access token.
        if (AccessToken.getCurrentAccessToken() != null) {
            inst.logOut();
        }
        inst.logInWithReadPermissions(activity, Arrays.asList("public_profile", "email", "user_birthday", "user_gender"));
    }

    public void logOut() {
        // Only detaches the callback from the login manager; the Facebook session itself is not
        // logged out here.
        loginManager.get().unregisterCallback(callbackManager);
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public Single<FacebookUser> observeLogin() {
        // take(1) completes the stream after the first result so singleOrError can emit it;
        // zipWith also subscribes to profileSingle and emits only once both the result and the
        // profile id exist, failing if either fails.
        return resultSubject
                .take(1)
                .singleOrError()
                .zipWith(profileSingle(), FacebookLoginClient::buildUser);
    }

    public final Single<String> profileSingle() {
        return Single.create(this::observeProfile);
    }

    private void observeProfile(final SingleEmitter<String> emitter) {
        final Profile profile = Profile.getCurrentProfile();
        // A loaded profile is emitted at once; otherwise the tracker waits for the first non-null
        // profile.
        if (profile != null) {
            emitter.onSuccess(profile.getId());
        } else {
            final ProfileTracker profileTracker = new ProfileTracker() {
                @Override
                public void onCurrentProfileChanged(final Profile oldProfile, final Profile currentProfile) {
                    // The disposal check avoids emitting to a subscriber that has gone away, and
                    // tracking stops after the one value a Single can carry.
                    if (currentProfile != null && !emitter.isDisposed()) {
                        emitter.onSuccess(currentProfile.getId());
                        stopTracking();
                    }
                }
            };
            // The tracker is stopped either when the Single is disposed or when the lifecycle
            // reaches ON_DESTROY, whichever comes first.
            lifecycle.addObserver(new ProfileTrackerDestroyer(profileTracker));
            emitter.setDisposable(Disposables.fromAction(profileTracker::stopTracking));
        }
    }

    /**
     * The user id and token come from the login result's access token; the profile id comes from
     * the separate profile lookup.
     */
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
            // Guarded so that a tracker already stopped by disposal or by a received profile is
            // not stopped a second time.
            if (tracker.isTracking()) {
                tracker.stopTracking();
            }
        }
    }
}
