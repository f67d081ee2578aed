package com.spotify.zerotap.esdk.bindings;

/**
 * Result and error codes of the native player. Every native call answers one of these; kSpErrorOk
 * is success. Login failures are reported through onLoginFailed, playback errors (codes from
 * kSpErrorPlaybackErrorStart on) through the player's error stream.
 */
public enum NativeError {
    kSpErrorOk(0),
    kSpErrorFailed(1),
    kSpErrorInitFailed(2),
    kSpErrorWrongAPIVersion(3),
    kSpErrorNullArgument(4),
    kSpErrorInvalidArgument(5),
    kSpErrorUninitialized(6),
    kSpErrorAlreadyInitialized(7),
    kSpErrorLoginBadCredentials(8),
    kSpErrorNeedsPremium(9),
    kSpErrorTravelRestriction(10),
    kSpErrorApplicationBanned(11),
    kSpErrorGeneralLoginError(12),
    kSpErrorUnsupported(13),
    kSpErrorNotActiveDevice(14),
    kSpErrorPlaybackErrorStart(1000),
    kSpErrorGeneralPlaybackError(1001),
    kSpErrorPlaybackRateLimited(1002),
    kSpErrorPlaybackCappingLimitReached(1003),
    kSpErrorAdIsPlaying(1004);

    private final int mNativeCode;

    NativeError(int nativeCode) {
        mNativeCode = nativeCode;
    }

    /**
     * A code without a constant of its own is an unspecified failure, kSpErrorFailed; this never
     * throws.
     */
    public static NativeError fromNativeError(int nativeCode) {
        for (NativeError error : values()) {
            if (error.mNativeCode == nativeCode) {
                return error;
            }
        }
        return kSpErrorFailed;
    }

    public int getNativeCode() {
        return mNativeCode;
    }
}
