/*
 * Owns one native preferences store, which is created in the constructor and released by stop.
 */
package com.spotify.core.services;

import com.spotify.core.prefs.NativePrefs;

import kotlin.jvm.internal.Intrinsics;

public final class CorePreferencesService {
   private final NativePrefs nativePrefs;

   public CorePreferencesService() {
      NativePrefs prefs = NativePrefs.create();
      // Construction fails with a NullPointerException if the native create returns null, so
      // getNativePrefs never returns null.
      Intrinsics.checkNotNullExpressionValue(prefs, "NativePrefs.create()");
      this.nativePrefs = prefs;
   }

   public final NativePrefs getNativePrefs() {
      return this.nativePrefs;
   }

   public final void stop() {
      this.getNativePrefs().destroy();
   }
}
