/*
 * Creates and starts the single named core thread that the other services use for their native
 * work.
 */
package com.spotify.core.services;

import com.spotify.core.async.TimerManagerThread;

import kotlin.jvm.internal.Intrinsics;

public final class CoreThreadingService {
   private final TimerManagerThread coreThread;

   public CoreThreadingService() {
      TimerManagerThread thread = TimerManagerThread.create("Core Thread");
      Intrinsics.checkNotNullExpressionValue(thread, "TimerManagerThread.create(\"Core Thread\")");
      this.coreThread = thread;
      this.getCoreThread().start();
   }

   public final TimerManagerThread getCoreThread() {
      return this.coreThread;
   }

   /**
    * The thread is stopped before it is destroyed; nothing in this class can restart it
    * afterwards.
    */
   public final void stop() {
      this.getCoreThread().stop();
      this.getCoreThread().destroy();
   }
}
