package com.spotify.esdk.bindings;

/**
 * Defines callbacks that are called from native code about different events, changes and reactions
 * to player actions.
 */
public abstract class EsdkNativePlayer implements EsdkNativeBindings$NativeCallbacks {

    
}
