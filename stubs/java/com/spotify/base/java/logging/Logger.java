/*
 * Formats each message printf-style under the US locale and writes it to android.util.Log under
 * one fixed tag, with an optional throwable.
 */
package com.spotify.base.java.logging;

import android.util.Log;

import java.util.Locale;

/**
 * Stand-in for the maker's logging library (not in the tree): printf-style messages to
 * android.util.Log.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {}

    public static void debug(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void d(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void c(Throwable throwable, String format, Object... args) {
        Log.e(TAG, format(format, args), throwable);
    }

    public static void error(Throwable throwable, String format, Object... args) {
        Log.e(TAG, format(format, args), throwable);
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }

    public static void e(Throwable throwable, String format, Object... args) {
        Log.e(TAG, format(format, args), throwable);
    }

    public static void debug(Throwable throwable, String format, Object... args) {
        Log.d(TAG, format(format, args), throwable);
    }

    private static String format(String format, Object... args) {
        if (format == null) {
            return "null";
        }
        return args.length == 0 ? format : String.format(Locale.US, format, args);
    }

    public static void warning(String format, Object... args) {
        Log.w(TAG, format(format, args));
    }

    public static void info(String format, Object... args) {
        Log.i(TAG, format(format, args));
    }

    public static void info(Throwable throwable, String format, Object... args) {
        Log.i(TAG, format(format, args), throwable);
    }

    public static void infoWithThrowable(Throwable throwable, String format, Object... args) {
        Log.i(TAG, format(format, args), throwable);
    }

    public static void warn(String format, Object... args) {
        Log.w(TAG, format(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }
}
