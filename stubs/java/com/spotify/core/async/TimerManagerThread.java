package com.spotify.core.async;

/**
 * Stand-in for the maker's native core library (not in the tree), written from its callers: the JNI
 * wrapper of the core's own thread and timer loop (create, start, run/post work on it, stop,
 * destroy). Like the tree's NativeApplicationScope its body is native: it needs the core's native
 * library, which is not in the tree, loaded at run time.
 */
public final class TimerManagerThread {
    private long nThis;

    private TimerManagerThread() {
    }

    public static native TimerManagerThread create(String name);

    public native void start();

    /** Runs the runnable on this thread and returns when it has run. */
    public native void run(Runnable runnable);

    /** Queues the runnable on this thread and returns at once. */
    public native void post(Runnable runnable);

    public native boolean isCurrentThread();

    public native void stop();

    public native void destroy();
}
