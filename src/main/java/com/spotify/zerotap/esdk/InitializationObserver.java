/*
 * Reports either the initialized NativePlayer or the error that stopped initialization.
 */
package com.spotify.zerotap.esdk;

public interface InitializationObserver {
    void onError(Throwable throwable);

    void onInitialized(NativePlayer nativePlayer);
}
