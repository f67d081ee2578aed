package com.spotify.esdk.bindings;

/**
 * The playback bitrate.
 */
public enum PlaybackBitrate {

    /**
     * Low bitrate.
     */
    BITRATE_LOW(1),
    /**
     * Normal bitrate.
     */
    BITRATE_NORMAL(2),
    /**
     * High bitrate.
     */
    BITRATE_HIGH(3);

    /**
     * This value is what the native layer receives, not the ordinal, so reordering the constants
     * leaves it unchanged.
     */
    private final int mNativeCode;

    PlaybackBitrate(int nativeCode) {
        mNativeCode = nativeCode;
    }


    /**
     * Get the native code.
     *
     * @return The native code.
     */
    public int getNativeCode() {
        return mNativeCode;
    }
}
