/*
 * Turns native playback error values into constants with a linear scan over values(). Any value
 * other than 0 or 1, for example 7, becomes UNKNOWN.
 */
package com.spotify.esdk.bindings;

public enum PlaybackError {
    UNKNOWN(-1),
    kSdkPlaybackErrorTrackUnavailable(0),
    kSdkPlaybackErrorGeneral(1);

    private final int mNativeValue;

    PlaybackError(int nativeValue) { mNativeValue = nativeValue; }

    public static PlaybackError fromNativeValue(int nativeValue) {
        for (PlaybackError e : PlaybackError.values()) {
            if (e.mNativeValue == nativeValue) {
                return e;
            }
        }
        return UNKNOWN;
    }
}
