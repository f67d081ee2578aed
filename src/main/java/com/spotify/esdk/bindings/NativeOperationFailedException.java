/*
 * Wraps a NativeError in a checked exception, so callers must handle a failed native operation and
 * can read the error back through getNativeError.
 */
package com.spotify.esdk.bindings;

public class NativeOperationFailedException extends Exception {

    private static final long serialVersionUID = 8147649384228737480L;

    private final NativeError mNativeError;

    public NativeOperationFailedException(NativeError nativeError) {
        // String concatenation gives the message "NativeOperationFailed: null" for a null error
        // rather than throwing.
        super("NativeOperationFailed: " + nativeError);
        mNativeError = nativeError;
    }

    public NativeError getNativeError() {
        return mNativeError;
    }
}
