package com.spotify.esdk;

import com.spotify.esdk.bindings.Connectivity;
import com.spotify.esdk.bindings.PlaybackError;
import com.spotify.esdk.bindings.PlaybackState;
import com.spotify.esdk.bindings.PlayerEvent;
import com.spotify.esdk.bindings.PlayerState;
import com.spotify.esdk.bindings.UserCredentials;

import unnamed.Completable;
import unnamed.Observable;
import unnamed.Single;

/**
 * Player instance handed out by InitializationObserver.onInitialized.
 */
public interface ZerotapNativePlayer extends NativePlayer {
    /**
     * Add and remove come in pairs, so keep the same callback instance in order to remove it
     * later.
     */
    boolean addConnectionStateCallback(ConnectionStateCallback connectionStateCallback);

    boolean addCredentialsCallback(CredentialsCallback credentialsCallback);

    Completable becomeActiveDevice();

    Single<String> getDeviceId();

    Observable<PlaybackError> getErrors();

    Observable<PlaybackState> getPlaybackState();

    Observable<PlayerEvent> getPlayerEvents();

    Observable<PlayerState> getPlayerState();

    void initialize();

    boolean isLoggedIn();

    boolean isTerminated();

    Completable logPageViewEnter(String pageUri, String pageReferrerUri);

    Completable logPageViewExit(String pageUri, String pageReferrerUri);

    /**
     * There are two login routes: stored credentials, as read back by UserCredentialsStore, or a
     * token string.
     */
    boolean login(UserCredentials userCredentials);

    boolean login(String zapToken);

    boolean logout();

    Completable pause();

    Completable playUri(String spotifyUri, int skipToTrack, int positionMs);

    Completable queue(String spotifyUri);

    boolean removeConnectionStateCallback(ConnectionStateCallback connectionStateCallback);

    boolean removeCredentialsCallback(CredentialsCallback credentialsCallback);

    boolean requestAccessToken(String[] scopes);

    Completable resume();

    Completable seekToPosition(int positionMs);

    Completable setConnectivityStatus(Connectivity connectivityStatus);

    Completable setRepeat(boolean shouldRepeat);

    Completable setShuffle(boolean shouldShuffle);

    void shutdown();

    Completable skipToNext();

    Completable skipToPrevious();
}
