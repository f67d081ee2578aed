package com.spotify.core;

/**
 * Only native code can create one, since the constructor is private.
 */
public final class NativeLogger implements Logger {
   // Native pointer, looked up by name from native code
   private long nThis;

   private NativeLogger() {
   }

   /**
    * Passes the message to the native logger bound to this object.
    */
   @Override
   public native void log(String message);
}
