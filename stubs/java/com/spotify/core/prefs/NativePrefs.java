package com.spotify.core.prefs;

/**
 * Stand-in for the maker's native core library (not in the tree), written from its callers: the JNI
 * wrapper of the core's preference store. Its body is native: it needs the core's native library,
 * which is not in the tree, loaded at run time.
 */
public final class NativePrefs {
    private long nThis;

    private NativePrefs() {
    }

    public static native NativePrefs create();

    public native void destroy();
}
