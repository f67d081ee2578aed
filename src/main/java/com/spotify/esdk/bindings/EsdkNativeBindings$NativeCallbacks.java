package com.spotify.esdk.bindings;

import com.spotify.esdk.dns.DnsLookupResult;

/**
 * Defines callbacks that are called from native code about different events, changes and reactions
 * to player actions.
 */
interface EsdkNativeBindings$NativeCallbacks {

    /**
     * Callback for latest stored access token event updates.
     *
     * @param token latest pushed auth token
     */
    void onNewAccessToken(String token);

    /**
     * Called when a connection message is received.
     */
    void onConnectionMessage(String message);

    /**
     * Callback for persisted credential events.
     *
     * @param username user name to store for auto relogin
     * @param credentials the token to persist for auto relogin
     * @param accountType the account type associated with given login credentials
     */
    void onNewStoredCredentials(String username, String credentials, int accountType);


    // Player callbacks

    /**
     * Used in call to get samples still to be drained from an internal player's audio buffer
     */
    int getSamplesInBuffers();

    /**
     * Receive audio samples from the player for queuing to the output device.
     *
     * @param rawAudioData containing samples to be queued.
     * @param offset1 location where samples begin counted from 0
     * @param count length of sample queue starting from index offset1
     * @param sampleRate in samples per second of decoded audio
     * @return number of rawAudioData samples successfully consumed.
     */
    int onAudioDelivered(short[] rawAudioData, int offset1, int count, int sampleRate);

    /**
     * Receive encoded data for caller codec decoding.
     *
     * @param buf to hold encoded frame data max size of frame
     * @param bufSize size of data buf contains
     * @param time timestamp of the data
     * @return number of audio frame samples successfully written into buf
     */
    int onCodecData(byte[] buf, int bufSize, int time);

    /**
     * Query player for playback position in milliseconds.
     *
     * @return number of milliseconds that have elapsed since playback of track began
     */
    int onCodecPosition();

    /**
     * Contains data relayed by player's encoded audio to caller
     *
     * @param sampleRate in samples per second of encoded audio
     * @param config codec configuration data
     */
    void onCodecConfig(int sampleRate, byte[] config);

    /**
     * Audio interface caller on seek.
     *
     * @param timeMillisecond time elapsed from track start to seek to
     */
    void onSeek(int timeMillisecond);

    /**
     * Audio interface caller on flush audio buffer command
     */
    void onAudioFlush();

    /**
     * Player playback event notification resolved by PlayerEventEnum
     *
     * @param event PlayerEventEnum nativeResolver handle
     */
    void onPlaybackNotificationEvent(NativePlayerEventResolver$PlayerEventEnum event);

    /**
     * Player playback failure reported by PlaybackError
     *
     * @param nativeCode of failed playback operation
     */
    void onPlaybackError(PlaybackError nativeCode);

    ///////////////////////////////////////////////////////////////////////////
    // Connection events
    ///////////////////////////////////////////////////////////////////////////


    /**
     * Called when the user has been successfully logged in.
     */
    void onLoggedIn();


    /**
     * Called when the user has logged out. When calling app sends a logout request, receipt of this
     * callback indicates successful completion of the logout operation.
     */
    void onLoggedOut();


    /**
     * Called when a temporary connection error occurred.
     */
    void onTemporaryError();

    /**
     * Called when the connection to the Spotify access point has been lost.
     */
    void onDisconnect();


    /**
     * Called when the connection to the Spotify access point has been restored.
     */
    void onReconnect();

    /**
     * Called when the user cannot be logged in.
     *
     * @param errorCode The {@code enum} {@link NativeError} which caused the login failure.
     */
    void onLoginFailed(NativeError errorCode);


    ///////////////////////////////////////////////////////////////////////////
    // Bindings internal events
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Caller implemented dns translator.
     *
     * @param hostname input hostname to be translated to an address
     * @return result of the lookup
     */
    DnsLookupResult onDnsLookup(String hostname);
}
