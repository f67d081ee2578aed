/*
 * Java handle for a natively implemented application scope; the constructor is private, so
 * instances come only from the static native create.
 */
package com.spotify.core;

import com.spotify.connectivity.auth.NativeLoginController;
import com.spotify.core.async.TimerManagerThread;
import com.spotify.core.prefs.NativePrefs;

public final class NativeApplicationScope implements ApplicationScope {
   // Native pointer, looked up by name from native code
   private long nThis;

   private NativeApplicationScope() {
   }

   @Override
   public native Logger getLogger();

   public native void prepareForShutdown();

   public native void destroy();

   /**
    * Builds a scope from the core thread, native preferences, configuration and login controller;
    * CoreService calls this on the core thread.
    */
   public static native NativeApplicationScope create(
      TimerManagerThread coreThread, NativePrefs prefs, ApplicationScopeConfiguration configuration, NativeLoginController loginController
   );
}
