package com.spotify.mobius.android;

import android.os.Handler;
import android.os.Looper;
import com.spotify.mobius.Mobius;
import com.spotify.mobius.MobiusLoop;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 * Controllers for Android views.
 */
public final class MobiusAndroid {
  private MobiusAndroid() {
  }

  /**
   * A controller that hands every model to the view on the main thread, in the order the loop made
   * them.
   */
  public static <M, E, F> MobiusLoop.Controller<M, E> controller(
      MobiusLoop.Factory<M, E, F> loopFactory, M defaultModel) {
    final Handler mainThread = new Handler(Looper.getMainLooper());
    return Mobius.controller(loopFactory, defaultModel, mainThread::post);
  }
}
