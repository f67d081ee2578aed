package com.spotify.connectivity.auth;

/**
 * Stand-in for the maker's native connectivity library (not in the tree), written from its callers:
 * the JNI wrapper of the core's login controller, handed from the connectivity scope to the core
 * scope. Its body is native: it needs the core's native library, which is not in the tree.
 */
public final class NativeLoginController {
    private long nThis;

    private NativeLoginController() {
    }

    public native void prepareForShutdown();

    public native void destroy();
}
