/*
 * Maps integer return codes of the native API to named constants and back. Codes that are not
 * recognized fall back to UNKNOWN, which itself carries -1.
 */
package com.spotify.esdk.bindings;

/**
 * Return codes of the native API.
 */
public enum NativeReturnCode {
    UNKNOWN(-1),
    kSpAPINoError(0),
    kSpAPITryAgain(-10000),
    kSpAPIDNSLookupError(-10001),
    kSpAPIGenericError(-10002),
    kSpAPINotSupported(-10003),
    kSpAPIEOF(-10004),
    kSpAPINotFound(-10005);

    private final int mNativeCode;

    NativeReturnCode(int nativeCode) {
        mNativeCode = nativeCode;
    }

    /**
     * Scans values() in declaration order, so an unlisted code such as 5 returns UNKNOWN, and so
     * does -1.
     */
    public static NativeReturnCode fromNativeCode(int nativeCode) {
        for (NativeReturnCode n : NativeReturnCode.values()) {
            if (n.mNativeCode == nativeCode) {
                return n;
            }
        }
        return UNKNOWN;
    }

    public int nativeCode() {
        return mNativeCode;
    }
}
