/*
 * Loads one native library through ReLinker, named by a type plus "-jni-spotify", so
 * loadFullLibrary loads "full-jni-spotify" and loadLimitedLibrary loads "limited-jni-spotify".
 */
package com.spotify.corerunner.android;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;

public final class LibraryLoader {

    private static final String LIBRARY_LIMITED = "limited";
    private static final String LIBRARY_FULL = "full";

    private static boolean sNativeLibraryLoaded = false;

    private LibraryLoader() {
    }

    public static void loadFullLibrary(final Context context) {
        loadLibrary(context, LIBRARY_FULL);
    }

    public static void loadLimitedLibrary(final Context context) {
        loadLibrary(context, LIBRARY_LIMITED);
    }

    public static void loadLibrary(final Context context, final String libraryType) {
        if (sNativeLibraryLoaded) {
            return;
        }
        ReLinker.loadLibrary(context, libraryType + "-jni-spotify");
        // The flag is set only after the load returns without throwing, so a failed load can run
        // again, but after a success any call returns early, even one for the other type.
        sNativeLibraryLoaded = true;
    }
}
