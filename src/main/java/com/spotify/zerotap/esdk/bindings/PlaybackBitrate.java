/*
 * Maps each of three bitrate levels to the integer code handed to native code: 1 for low, 2 for
 * normal and 3 for high.
 */
package com.spotify.zerotap.esdk.bindings;

public enum PlaybackBitrate {
    BITRATE_LOW(0x01),
    BITRATE_NORMAL(0x02),
    BITRATE_HIGH(0x03);

    private final int mNativeCode;

    PlaybackBitrate(int nativeCode) {
        mNativeCode = nativeCode;
    }

    public int getNativeCode() {
        return mNativeCode;
    }
}
