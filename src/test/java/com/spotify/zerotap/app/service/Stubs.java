package com.spotify.zerotap.app.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import com.spotify.zerotap.stations.proto.HomeResponse;
import com.spotify.zerotap.stations.proto.LikesResponse;
import com.spotify.zerotap.stubs.StationsServer;
import com.squareup.wire.ProtoAdapter;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import org.robolectric.shadows.ShadowEnvironment;
import unnamed.AccessTokenHolder;

/** The stand-ins the program runs against in tests: the stations server and external storage. */
public final class Stubs {
  private static StationsServer server;
  private static int port;

  private Stubs() {}

  /** Starts the stations server once and points the program's setting at it. */
  public static StationsServer server() throws IOException {
    if (server == null) {
      server = StationsServer.start(port);
      port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/$", "$1"));
      System.setProperty("stations.api.url", server.baseUrl());
    }
    server.failNextRequests(0);
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    return server;
  }

  /** Takes the server off the network; the next server() call brings it back on the same port. */
  public static void stopServer() {
    server.stop();
    server = null;
  }

  /** What the server keeps for the signed-in user, read the way the program reads it. */
  public static LikesResponse likes() throws IOException {
    return get("zero-tap-service/v1/likes", LikesResponse.ADAPTER);
  }

  public static HomeResponse savedStations() throws IOException {
    return get("zero-tap-service/v1/list_stations/me", HomeResponse.ADAPTER);
  }

  private static <M> M get(String path, ProtoAdapter<M> adapter) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
    connection.setRequestProperty("Authorization",
        "Bearer " + AccessTokenHolder.INSTANCE.getAccessToken().getAccessToken());
    try (InputStream body = connection.getInputStream()) {
      return adapter.decode(body);
    }
  }

  /**
   * Runs the main looper, where the program reports, until the condition holds; its clock moves on
   * 10 ms each round, so that timed work (animations, messages that go away) happens too.
   */
  public static void await(Condition condition) throws Exception {
    long deadline = System.currentTimeMillis() + 30000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      if (condition.holds()) {
        return;
      }
      assertTrue("timed out", System.currentTimeMillis() < deadline);
      Thread.sleep(5);
    }
  }

  /** A condition that may read the network or the file system. */
  public interface Condition {
    boolean holds() throws Exception;
  }
}
