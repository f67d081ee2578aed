/*
 * Contract for driving a native player. Login and logout use stored UserCredentials or a token
 * string, and session events go to ConnectionStateCallback objects that are added or removed at
 * runtime. Playback commands such as play, queue, seek, shuffle and repeat each return an RxJava
 * Completable. Errors, metadata, playback state, player state and player events come out as
 * separate Observables. Session calls return a plain boolean, and shutdown returns nothing.
 */
package com.spotify.zerotap.esdk;

import com.spotify.zerotap.esdk.bindings.Connectivity;
import com.spotify.zerotap.esdk.bindings.Metadata;
import com.spotify.zerotap.esdk.bindings.NativeError;
import com.spotify.zerotap.esdk.bindings.PlaybackBitrate;
import com.spotify.zerotap.esdk.bindings.PlaybackState;
import com.spotify.zerotap.esdk.bindings.PlayerEvent;
import com.spotify.zerotap.esdk.bindings.PlayerState;
import com.spotify.zerotap.esdk.bindings.UserCredentials;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface NativePlayer {

    Observable<Metadata> getMetadata();

    Completable setPlaybackBitrate(PlaybackBitrate playbackBitrate);

    boolean addConnectionStateCallback(ConnectionStateCallback connectionStateCallback);

    Completable becomeActiveDevice();

    Observable<NativeError> getErrors();

    Observable<PlaybackState> getPlaybackState();

    Observable<PlayerEvent> getPlayerEvents();

    Observable<PlayerState> getPlayerState();

    boolean isLoggedIn();

    boolean isTerminated();

    boolean login(UserCredentials userCredentials);

    /**
     * Overload that logs in with a token string instead of a UserCredentials object.
     */
    boolean login(String zapToken);

    boolean logout();

    Completable pause();

    Completable playUri(String spotifyUri, int skipToTrack, int positionMs);

    Completable queue(String spotifyUri);

    boolean removeConnectionStateCallback(ConnectionStateCallback connectionStateCallback);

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
