/*
 * Pairs each playback restriction with a native code. The codes are distinct powers of two from
 * 0x01 to 0x20, so any set of them can be OR-ed into one int without overlap.
 */
package com.spotify.zerotap.esdk.bindings;

public enum PlaybackRestriction {
    SpPlaybackRestrictionAlreadyPaused(0x01),
    SpPlaybackRestrictionNotPaused(0x02),
    SpPlaybackRestrictionLicenseDisallow(0x04),
    SpPlaybackRestrictionAdDisallow(0x08),
    SpPlaybackRestrictionNoPrevTrack(0x10),
    SpPlaybackRestrictionNoNextTrack(0x20);

    private final int mNativeCode;

    PlaybackRestriction(int nativeCode) {
        mNativeCode = nativeCode;
    }

    public int getNativeCode() {
        return mNativeCode;
    }
}
