package com.spotify.zerotap.app.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import com.spotify.zerotap.stubs.StationsServer;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowEnvironment;

/** The stand-ins the program runs against in tests: the stations server and external storage. */
public final class Stubs {
  private static StationsServer server;

  private Stubs() {}

  /** Starts the stations server once and points the program's setting at it. */
  public static StationsServer server() throws IOException {
    if (server == null) {
      server = StationsServer.start(0);
      System.setProperty("stations.api.url", server.baseUrl());
    }
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    return server;
  }

  /** Runs the main looper, where the program reports, until the condition holds. */
  public static void await(BooleanSupplier condition) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 10000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      assertTrue("timed out", System.currentTimeMillis() < deadline);
      Thread.sleep(5);
    }
  }
}
