package com.spotify.esdk.bindings;

import com.spotify.base.java.logging.Logger;
import com.spotify.esdk.dns.DnsLookupResult;

import unnamed.erx;

/**
 * This class implements all JNI methods needed for the client to work.
 * These methods must not be changed or the JNI won't work.
 *
 * <br><br><b>NOTE:</b> The methods in this class are not meant to be used explicitly.
 */
public final class EsdkNativeBindings extends erx {
    static {
        // Runs once when the class is loaded, so the libraries are in place before any instance
        // exists or any native method can be called.
        nativeInit();
    }

    /**
     * Every callback below dereferences this without a check, so it must be non-null by the time
     * native code starts calling back.
     */
    private final EsdkNativeBindings$NativeCallbacks mCallbacks;

    /**
     * Loads esdk native dependencies
     */
    private static void nativeInit() {
        // If a library cannot be found, System.loadLibrary throws UnsatisfiedLinkError, which
        // reaches callers as ExceptionInInitializerError on first use of this class. The libraries
        // load one after another in the order listed here.
        System.loadLibrary("gnustl_shared");
        System.loadLibrary("spotify_embedded_shared");
        System.loadLibrary("spotify_player");
    }

    /**
     * Initializes a new bindings instance.
     * @param callbacks receiver for events from the player
     */
    public EsdkNativeBindings(EsdkNativeBindings$NativeCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    // callback methods

    // Native code calls the following callback methods to communicate with the java-side.
    // They forward to the NativeCallbacks instance given at construction.

    void onNewAccessToken(String accessToken){
        // Native code looks these methods up by name and signature, so renaming one or changing
        // its parameter types breaks the binding even though Java still compiles.
        mCallbacks.onNewAccessToken(accessToken);
    }

    void onConnectionMessage(String connectionMessage) {
        mCallbacks.onConnectionMessage(connectionMessage);
    }

    void onNewStoredCredentials(String username, String credentials, int accountType){
        mCallbacks.onNewStoredCredentials(username, credentials, accountType);
    }

    int getSamplesInBuffers(){
        return mCallbacks.getSamplesInBuffers();
    }

    /**
     * The return value tells native code how many samples, counted from pcmDataOffset, were taken.
     * For example, with offset 0 and 4096 samples, a return of 2048 means only half was consumed.
     */
    int onAudioDelivered(short[] pcmData, int pcmDataOffset, int samples,
                         int rate) {
        return mCallbacks.onAudioDelivered(pcmData, pcmDataOffset, samples, rate);
    }

    /**
     * bufferSize is the number of valid bytes in buffer and may be smaller than buffer.length.
     */
    int onCodecData(byte[] buffer, int bufferSize, int time) {
        return mCallbacks.onCodecData(buffer, bufferSize, time);
    }

    int onCodecPosition() {
        return mCallbacks.onCodecPosition();
    }

    void onCodecConfig(int sampleFreq, byte[] codecData) {
        mCallbacks.onCodecConfig(sampleFreq, codecData);
    }

    void onSeek(int positionMs) {
        mCallbacks.onSeek(positionMs);
    }

    void onAudioFlush() {
        mCallbacks.onAudioFlush();
    }

    /**
     * The raw native value is turned into an enum here, so receivers never see the integer.
     */
    void onPlaybackNotificationEvent(int nativePlayerEvent) {
        mCallbacks.onPlaybackNotificationEvent(
                NativePlayerEventResolver$PlayerEventEnum.fromNativeEvent(nativePlayerEvent));
    }

    void onPlaybackError(int nativePlaybackError) {
        mCallbacks.onPlaybackError(PlaybackError.fromNativeValue(nativePlaybackError));
    }

    void onConnectionNotification(int connectionNotification) {
        // The switch needs a non-null enum value. Values with no case below fall to the default
        // branch and produce no callback.
        ConnectionNotification connNotification =
                ConnectionNotification.fromNativeValue(connectionNotification);
        switch (connNotification) {
            case kSpConnectionNotifyLoggedIn:
                Logger.b("Login complete");
                mCallbacks.onLoggedIn();
                break;
            case kSpConnectionNotifyLoggedOut:
                Logger.b("Logout complete");
                mCallbacks.onLoggedOut();
                break;
            case kSpConnectionNotifyTemporaryError:
                Logger.b("Temporary connection error occurred");
                mCallbacks.onTemporaryError();
                break;
            case kSpConnectionNotifyDisconnect:
                Logger.b("AP Disconnected");
                mCallbacks.onDisconnect();
                break;
            case kSpConnectionNotifyReconnect:
                Logger.b("AP Reconnected");
                mCallbacks.onReconnect();
                break;
            default:
                // The raw integer is logged because the resolved value has no matching case.
                Logger.e("Unknown connection error of type '%d' received", connectionNotification);
        }
    }

    void onError(int errorCode) {
        // This is resolved before the range check but only used in the else branch.
        NativeError error = NativeError.fromNativeError(errorCode);
        // codes above the playback range start are reported as general playback errors
        if (errorCode > NativeError.kSpErrorPlaybackErrorStart.getNativeCode()) {
            // The specific code is dropped here. For example, a code one above the playback range
            // start reaches the receiver only as kSdkPlaybackErrorGeneral. A code equal to the
            // start goes through the switch instead.
            mCallbacks.onPlaybackError(PlaybackError.kSdkPlaybackErrorGeneral);
        } else {
            switch (error) {
                // Login-related codes go to onLoginFailed and are not logged here.
                case kSpErrorLoginBadCredentials:
                case kSpErrorNeedsPremium:
                case kSpErrorTravelRestriction:
                case kSpErrorApplicationBanned:
                case kSpErrorGeneralLoginError: {
                    mCallbacks.onLoginFailed(error);
                    break;
                }
                default:
                    // All other codes are only logged and never reach the callbacks.
                    Logger.e("Got error: %s", describeErrorCode(error));
            }
        }
    }

    /**
     * Native code resolves hostnames through this callback, and the receiver's result is returned
     * unchanged.
     */
    DnsLookupResult onDnsLookup(String hostname){
        return mCallbacks.onDnsLookup(hostname);
    }

    // public API methods

    /**
     * Retrieve a state object with metadata for current track.
     *
     * @return a Metadata instance with current track information, could be null
     */
    public Metadata getMetadata() {
        // Callers must handle a null result.
        return nativeGetMetadata();
    }

    /**
     * Gets a snapshot of the current playback state.
     *
     * @return a PlaybackState instance with current playback state information
     */
    public PlaybackState getPlaybackState() {
        return nativeGetPlaybackState();
    }

    /**
     * Gets the Spotify Connect device ID.
     *
     * @return device ID, or null if this device doesn't have a device ID.
     *
     */
    public String getDeviceId() {
        // Callers must handle a null result, which the native side returns when no device ID
        // exists yet.
        return nativeGetDeviceId();
    }


    /**
     * Refresh the bandwidth cache.
     *
     * @return error code from {@link NativeError}
     */
    public int refreshCache() {
        // This returns the raw native code, unlike the playback methods, which convert to
        // NativeError. Compare it against NativeError native codes.
        return nativeRefreshCache();
    }

    /**
     * Initialize the native player with the given configuration values.
     *
     * @return error code from {@link NativeError}
     */
    public int initialize(Config config) {
        // This returns the raw native code rather than NativeError. It must succeed before the
        // other calls in this class have a native instance to work on.
        return nativeInitialize(config);
    }

    /**
     * Main event pump.
     *
     * @return number of milliseconds to wait for the next call to pumpEvents. Call pumpEvents
     * before this time to keep the connection alive.
     */
    public int pumpEvents() {
        // The result is a deadline. For example, a return of 200 means the next pumpEvents call
        // must come within 200 ms to keep the connection alive.
        return nativePumpEvents();
    }

    /**
     * Start playing a track or play a playlist.
     *
     * @param uri           Spotify URI for the track or playlist to play
     * @param trackIndex    in a playlist, is chosen track index in playlist
     * @param trackPosition in a playlist, is chosen track's position in the playlist
     * @return error code from {@link NativeError}
     */
    public NativeError playUri(String uri, int trackIndex, int trackPosition) {
        // trackIndex and trackPosition only apply when uri names a playlist.
        return NativeError.fromNativeError(nativePlayUri(uri, trackIndex, trackPosition));
    }

    /**
     * Adds a track at the end of the queue.
     *
     * @param uri Spotify URI for the track or playlist
     * @return error code from {@link NativeError}
     */
    public NativeError queue(String uri) {
        return NativeError.fromNativeError(nativeQueue(uri));
    }

    /**
     * Pause playback for the currently active track.
     *
     * @return error code from {@link NativeError}
     */
    public NativeError pause() {
        return NativeError.fromNativeError(nativePause());
    }


    /**
     * Resume playback of the previously active track.
     *
     * @return error code from {@link NativeError}
     */
    public NativeError resume() {
        return NativeError.fromNativeError(nativeResume());
    }

    /**
     * Skip to next track in current context.
     *
     * @return error code from {@link NativeError}
     */
    public NativeError skipToNext() {
        return NativeError.fromNativeError(nativeSkipToNext());
    }

    /**
     * Skip to previous track in current context.
     *
     * @return error code from {@link NativeError}
     */
    public NativeError skipToPrevious() {
        return NativeError.fromNativeError(nativeSkipToPrevious());
    }

    /**
     * Seek to the specified position.
     *
     * @param positionMs position in the track to seek to in milliseconds
     * @return error code from {@link NativeError}
     */
    public NativeError seekToPosition(int positionMs) {
        return NativeError.fromNativeError(nativeSeekToPosition(positionMs));
    }

    /**
     * Enables or disables shuffle mode for the current play queue.
     *
     * @param shuffle set to {@code true} to enable shuffle mode, otherwise {@code false}
     * @return error code from {@link NativeError}
     */
    public NativeError setShuffle(boolean shuffle) {
        return NativeError.fromNativeError(nativeSetShuffle(shuffle));
    }

    /**
     * Enables repeat mode for the current play queue.
     *
     * @param repeat {@code true} to enable repeat mode, {@code false} to disable it
     * @return error code from {@link NativeError}
     */
    public NativeError setRepeat(boolean repeat) {
        return NativeError.fromNativeError(nativeSetRepeat(repeat));
    }

    /**
     * Making playback active on the local applications device.
     *
     * @return error code from {@link NativeError}
     */
    public NativeError becomeActiveDevice() {
        return NativeError.fromNativeError(nativeBecomeActiveDevice());
    }

    /**
     * Allows changing the audio bitrate in playback.
     *
     * @param rate desired bitrate setting
     * @return error code from {@link NativeError}
     */
    public NativeError setPlaybackBitrate(int rate) {
        return NativeError.fromNativeError(nativeSetPlaybackBitrate(rate));
    }

    /**
     * Set the current connectivity status.
     *
     * @param connectivityStatus desired connectivity status
     * @return error code from {@link NativeError}
     */
    public NativeError setConnectivityStatus(int connectivityStatus) {
        return NativeError.fromNativeError(nativeSetConnectivityStatus(connectivityStatus));
    }

    /////////////////////
    //                 //
    //      Login      //
    //                 //
    /////////////////////

    /**
     * Logs in the given user.
     *
     * @return error code from {@link NativeError}
     */
    public int login(String userName) {
        return nativeLogin(userName);
    }

    /**
     * Reauthenticates to the Spotify service with the credentials provided as arguments.
     *
     * @param userCredentials the container instance for the authentication data
     * @return error code from {@link NativeError}
     */
    public NativeError relogin(UserCredentials userCredentials) {
        // The default is a non-forced relogin.
        return relogin(userCredentials, false);
    }

    /**
     * Reauthenticates to the Spotify service with the credentials provided as arguments.
     *
     * @param userCredentials the container instance for the authentication data
     * @param forced          login again
     * @return error code from {@link NativeError}
     */
    public NativeError relogin(UserCredentials userCredentials, boolean forced) {
        // All fields are read here, so a null userCredentials throws NullPointerException before
        // native code is reached.
        return NativeError.fromNativeError(
                nativeRelogin(userCredentials.getUsername(), userCredentials.getCredentials(),
                        userCredentials.getDeviceAlias(), forced));
    }

    /**
     * Disconnects the current user from the Spotify service.
     *
     * @return error code from {@link NativeError}
     */
    public int logout() {
        // The return code only covers sending the request. Completion is reported later through
        // onLoggedOut.
        return nativeLogout();
    }

    /**
     * Requests an access token for the given permissions scope.
     *
     * @return error code from {@link NativeError}.
     */
    public int requestAccessToken(String spotifyPermissionsScope) {
        return nativeRequestAccessToken(spotifyPermissionsScope);
    }

    /**
     * Track UI navigation.
     *
     * @param viewUri is the URI of currently visible view.
     * @param referrer is the URI of view from which user navigated from.
     * @return error code from {@link NativeError}
     */
    public NativeError logPageViewEnter(String viewUri, String referrer) {
        return NativeError.fromNativeError(nativeLogPageViewEnter(viewUri, referrer));
    }

    /**
     * Track UI navigation.
     *
     * @param viewUri is the URI of last visible view.
     * @param referrer is the URI of view that is navigated to next.
     * @return error code from {@link NativeError}
     */
    public NativeError logPageViewExit(String viewUri, String referrer) {
        return NativeError.fromNativeError(nativeLogPageViewExit(viewUri, referrer));
    }

    /**
     * Frees the memory allocated for the native client instance.
     */
    @Override
    public void destroy() {
        // The native return code is discarded because destroy returns void.
        nativeDestroy();
    }

    // describe a NativeError as text
    private static String describeErrorCode(NativeError err) {
        // The only caller is onError, for logging. Constants without an entry map to "(Unknown)".
        switch (err) {
            case kSpErrorLoginBadCredentials:
                return "Login to Spotify failed because of invalid credentials";
            case kSpErrorNeedsPremium:
                return "The operation requires a Spotify Premium account";
            case kSpErrorTravelRestriction:
                return "The Spotify user is not allowed to log in from this country";
            case kSpErrorApplicationBanned:
                return "The application has been banned by Spotify";
            case kSpErrorGeneralLoginError:
                return "An unspecified login error occurred";
            case kSpErrorOk:
                return "The operation was successful";
            case kSpErrorFailed:
                return "The operation failed due to an unspecified issue";
            case kSpErrorInitFailed:
                return "The library could not be initialized";
            case kSpErrorWrongAPIVersion:
                return "The library could not be initialized because of an incompatible API version";
            case kSpErrorNullArgument:
                return "An unexpected NULL pointer was passed as an argument to a function";
            case kSpErrorInvalidArgument:
                return "An unexpected argument value was passed to a function";
            case kSpErrorUninitialized:
                return "A function was invoked before SpInit() or after SpFree() was called";
            case kSpErrorAlreadyInitialized:
                return "SpInit() was called more than once";
            case kSpErrorUnsupported:
                return "The operation is not supported";
            case kSpErrorNotActiveDevice:
                return "The operation is not supported if the device is not the active playback "
                        + "device";
            case kSpErrorPlaybackErrorStart:
                return "Error range reserved for playback-related errors";
            case kSpErrorGeneralPlaybackError:
                return "Playback error occurred";
            case kSpErrorPlaybackRateLimited:
                return "The application has been rate-limited";
            case kSpErrorPlaybackCappingLimitReached:
                return "The user has reached a capping limit that is in effect for this "
                        + "country and/or track";
            case kSpErrorAdIsPlaying:
                return "Cannot change track while ad is playing.";
            default:
                return "(Unknown)";
        }
    }

    // declared native methods

    /**
     * Gets the current metadata
     *
     * @return The current metadata object or null
     */
    private native Metadata nativeGetMetadata();

    /**
     * Gets a snapshot of the current playback state.
     *
     * @return a PlaybackState instance with current playback state information
     */
    private native PlaybackState nativeGetPlaybackState();

    /**
     * Gets the Spotify Connect device ID.
     *
     * @return device ID, or null if the device ID is not yet known
     */
    private native String nativeGetDeviceId();

    /**
     * Refresh the bandwidth cache.
     */
    private native int nativeRefreshCache();

    /**
     * Initialize the native player with the given configuration values.
     *
     * @return error code from {@link NativeError}
     */
    private native int nativeInitialize(Config config);

    /**
     * Main event pump.
     *
     * @return number of milliseconds to wait for the next call to pumpEvents. Call pumpEvents
     * before this time to keep the connection alive.
     */
    private native int nativePumpEvents();

    /**
     * Start playing a track or play a playlist.
     *
     * @param uri           Spotify URI for the track or playlist to play.
     * @param trackIndex    in a playlist, is chosen track index in playlist.
     * @param trackPosition in a playlist, is chosen track's position in the playlist.
     * @return error code from {@link NativeError}
     */
    private native int nativePlayUri(String uri, int trackIndex, int trackPosition);

    /**
     * {@link #queue(String)}
     * @return error code from {@link NativeError}
     */
    private native int nativeQueue(String uri);

    /**
     * Pause playback.
     *
     * @return error code from {@link NativeError}
     */
    private native int nativePause();

    /**
     * Unpause playback.
     *
     * @return error code from {@link NativeError}
     */
    private native int nativeResume();

    /**
     * {@link #skipToNext()}
     *
     * @return error code from {@link NativeError}
     */
    private native int nativeSkipToNext();

    /**
     * {@link #skipToPrevious()}
     *
     * @return error code from {@link NativeError}
     */
    private native int nativeSkipToPrevious();

    /**
     * {@link #seekToPosition(int)}
     *
     * @return error code from {@link NativeError}
     */
    private native int nativeSeekToPosition(int milliseconds);

    /**
     * {@link #setShuffle(boolean)}
     *
     * @return error code from {@link NativeError}
     */
    private native int nativeSetShuffle(boolean value);

    /**
     * {@link #setRepeat(boolean)}
     *
     * @return error code from {@link NativeError}
     */
    private native int nativeSetRepeat(boolean value);

    /**
     * {@link #becomeActiveDevice()}
     *
     * @return error code from {@link NativeError}
     */
    private native int nativeBecomeActiveDevice();

    /**
     * {@link #setPlaybackBitrate(int)}
     *
     * @return error code from {@link NativeError}
     */
    private native int nativeSetPlaybackBitrate(int bitrate);

    /**
     * {@link #setConnectivityStatus(int)}
     *
     * @return error code from {@link NativeError}
     */
    private native int nativeSetConnectivityStatus(int status);

    /**
     * {@link #login(String)}
     *
     * @return error code from {@link NativeError}
     */
    private native int nativeLogin(String username);

    /**
     * {@link #relogin(UserCredentials, boolean)}
     *
     * @return error code from {@link NativeError}
     */
    private native int nativeRelogin(String username, String blob, int accountType, boolean force);

    /**
     * {@link #logout()}
     *
     * @return error code from {@link NativeError}
     */
    private native int nativeLogout();

    /**
     * {@link #requestAccessToken(String)}
     *
     * @return error code from {@link NativeError}
     */
    private native int nativeRequestAccessToken(String permissionsScope);

    /**
     * {@link #logPageViewEnter(String, String)}
     *
     * @return error code from {@link NativeError}
     */
    private native int nativeLogPageViewEnter(String enterUri, String leaveUri);

    /**
     * {@link #logPageViewExit(String, String)}
     *
     * @return error code from {@link NativeError}
     */
    private native int nativeLogPageViewExit(String enterUri, String leaveUri);

    /**
     * {@link #destroy()}
     *
     * @return error code from {@link NativeError}
     */
    private native int nativeDestroy();
}
