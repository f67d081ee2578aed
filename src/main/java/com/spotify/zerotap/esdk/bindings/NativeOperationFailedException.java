/*
 * Checked exception wrapping the NativeError that made a native call fail. Its message embeds that
 * error's string form, and getNativeError returns the same instance that was passed in.
 */
package com.spotify.zerotap.esdk.bindings;

public class NativeOperationFailedException extends Exception {
    private static final long serialVersionUID = 8147649384228737480L;
    private final NativeError mNativeError;

    public NativeOperationFailedException(NativeError nativeError) {
        super("NativeOperationFailed: " + nativeError);
        mNativeError = nativeError;
    }

    public NativeError getNativeError() {
        return mNativeError;
    }
}
