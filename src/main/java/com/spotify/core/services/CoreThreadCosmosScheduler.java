/*
 * Adapts the core TimerManagerThread to the cosmos router Scheduler interface, passing the thread
 * check and task posting straight to it.
 */
package com.spotify.core.services;

import com.spotify.core.async.TimerManagerThread;
import com.spotify.cosmos.router.Scheduler;

import kotlin.jvm.internal.Intrinsics;

public final class CoreThreadCosmosScheduler implements Scheduler {
    private final TimerManagerThread coreThread;

    public CoreThreadCosmosScheduler(TimerManagerThread coreThread) {
        Intrinsics.checkNotNullParameter(coreThread, "coreThread");
        this.coreThread = coreThread;
    }

    @Override
    public boolean isOnSchedulerThread() {
        return this.coreThread.isCurrentThread();
    }

    @Override
    public void post(Runnable callback) {
        // Rejects a null callback with a NullPointerException before handing it to the core
        // thread.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.coreThread.post(callback);
    }
}
