package com.spotify.zerotap.esdk.bindings;

/**
 * The kind of device the native player announces itself as; Config passes the index on.
 */
public enum DeviceType {
    COMPUTER(1),
    SMARTPHONE(2);

    private final int mNativeTypeIndex;

    DeviceType(int nativeTypeIndex) {
        mNativeTypeIndex = nativeTypeIndex;
    }

    public int getNativeTypeIndex() {
        return mNativeTypeIndex;
    }
}
