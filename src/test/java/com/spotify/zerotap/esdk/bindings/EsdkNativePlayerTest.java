package com.spotify.zerotap.esdk.bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.spotify.zerotap.esdk.ConnectionStateCallback;
import com.spotify.zerotap.esdk.InitializationObserver;
import com.spotify.zerotap.esdk.NativePlayer;
import com.spotify.zerotap.esdk.Spotify;

import io.reactivex.observers.TestObserver;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the player through the program's entry point against the stand-in native library
 * (stubs/native): log in, get a token, play, pause, resume, log out, shut down.
 */
@RunWith(RobolectricTestRunner.class)
public class EsdkNativePlayerTest {
  /**
   * A copy-on-write list, so callbacks can add events while a wait streams over the list.
   */
  private final List<Object> events = new CopyOnWriteArrayList<>();

  @Test
  public void logsInPlaysAndPausesThroughTheNativeLibrary() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Object owner = new Object();
    // The config carries the device type and the cache directory; the owner object is the key for
    // fetching and destroying this player.
    NativePlayer player = Spotify.getPlayer(Config.builder(context, "YOUR_CLIENT_ID")
        .withDeviceType(DeviceType.COMPUTER)
        .withCacheDirectory(context.getCacheDir().getPath())
        .build(), new InitializationObserver() {
          @Override
          public void onError(Throwable throwable) {
            events.add(throwable);
          }

          @Override
          public void onInitialized(NativePlayer nativePlayer) {
            events.add(nativePlayer);
          }
        }, owner);
    // Initialization reports the same instance that getPlayer returned.
    await(() -> events.contains(player));
    // A second call with the same owner returns the existing player; its null config and observer
    // are not used to build another.
    assertSame(player, Spotify.getPlayer(null, null, owner));

    player.addConnectionStateCallback(new Recorder());
    assertTrue(player.login("code-from-the-login-screen"));
    // Login must report both the logged-in callback and new stored credentials, which are kept for
    // the later login.
    await(() -> events.contains("loggedIn") && first(UserCredentials.class) != null);
    UserCredentials credentials = first(UserCredentials.class);
    assertTrue(credentials.getUsername().startsWith("user-"));
    assertTrue(player.isLoggedIn());

    assertTrue(player.requestAccessToken(new String[] {"streaming"}));
    await(() -> first(AccessToken.class) != null);
    AccessToken token = first(AccessToken.class);
    assertEquals("Bearer", token.getTokenType());
    // The token is a Bearer token that expires in 3600 seconds.
    assertEquals(3600, token.getExpiresIn());
    assertFalse(token.getAccessToken().isEmpty());

    TestObserver<PlayerState> states = player.getPlayerState().test();
    String uri = "spotify:track:6rqhFgbbKwnb9MLmUQDhG6";
    // concatWith subscribes each step only after the previous one completes, so playback starts on
    // the active device with shuffle off.
    TestObserver<Void> started = player.becomeActiveDevice()
        .concatWith(player.setShuffle(false))
        .concatWith(player.playUri(uri, 0, 1000))
        .test();
    // Waits for the chain to finish and for a state that shows playing, since states can arrive
    // before or after completion.
    await(() -> started.isTerminated() && latest(states) != null && latest(states).playbackState().isPlaying());
    started.assertComplete();
    PlayerState playing = latest(states);
    assertEquals(uri, playing.metadata().contextUri());
    assertEquals(uri, playing.metadata().currentTrack().uri());
    assertFalse(playing.metadata().currentTrack().name().isEmpty());
    assertFalse(playing.metadata().currentTrack().artistName().isEmpty());
    assertTrue(playing.metadata().currentTrack().durationMs() > 1000);
    assertTrue(playing.playbackState().isActiveDevice());
    // Playback was started at 1000 ms, so the position is at least that.
    assertTrue(playing.playbackState().positionMs() >= 1000);

    TestObserver<Void> paused = player.pause().test();
    await(() -> paused.isTerminated() && !latest(states).playbackState().isPlaying());
    paused.assertComplete();
    // Kept so the check after resume can show that playback did not restart from zero.
    long pausedAt = latest(states).playbackState().positionMs();

    TestObserver<Void> resumed = player.resume().test();
    await(() -> resumed.isTerminated() && latest(states).playbackState().isPlaying());
    resumed.assertComplete();
    assertTrue(latest(states).playbackState().positionMs() >= pausedAt);
    assertEquals(uri, latest(states).metadata().currentTrack().uri());

    // A malformed URI must fail with the native invalid-argument error, not complete.
    TestObserver<Void> wrong = player.playUri("not a uri", 0, 0).test();
    await(wrong::isTerminated);
    wrong.assertError(error -> error instanceof NativeOperationFailedException
        && ((NativeOperationFailedException) error).getNativeError() == NativeError.kSpErrorInvalidArgument);

    assertTrue(player.logout());
    await(() -> events.contains("loggedOut"));
    assertTrue(player.login(credentials));
    // The first loggedIn comes before loggedOut, so only a later one shows that the credentials
    // login worked.
    await(() -> events.lastIndexOf("loggedIn") > events.indexOf("loggedOut"));
    assertTrue(player.requestAccessToken(new String[] {"streaming"}));
    // The second AccessToken event is the renewed one, after logging in again.
    await(() -> events.stream().filter(e -> e instanceof AccessToken).count() == 2);
    // reduce keeps the last token in the list, the renewed one.
    AccessToken renewed = events.stream().filter(AccessToken.class::isInstance)
        .map(AccessToken.class::cast).reduce((earlier, later) -> later).get();
    assertNotEquals(token.getAccessToken(), renewed.getAccessToken());

    Spotify.destroyPlayer(owner);
    // Destroying through the owner must let the player's work end within five seconds.
    assertTrue(((EsdkNativePlayer) player).awaitTermination(5, TimeUnit.SECONDS));
  }

  /**
   * Returns the earliest event of the given type, or null if none has been recorded yet.
   */
  private <T> T first(Class<T> type) {
    return events.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
  }

  /**
   * Null until the player has sent its first state.
   */
  private static PlayerState latest(TestObserver<PlayerState> states) {
    List<PlayerState> values = states.values();
    return values.isEmpty() ? null : values.get(values.size() - 1);
  }

  /** Runs the main looper, where the player reports, until the condition holds. */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    // Ten-second limit; idle runs the tasks posted to the main looper without moving its clock on,
    // unlike Stubs.await.
    long deadline = System.currentTimeMillis() + 10000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      // Fails the test once the deadline passes; otherwise it sleeps briefly and polls again.
      assertTrue("timed out", System.currentTimeMillis() < deadline);
      Thread.sleep(5);
    }
  }

  /**
   * Records login, logout, login failure, token and credential callbacks as events. Connection
   * messages and temporary errors are ignored.
   */
  private final class Recorder implements ConnectionStateCallback {
    @Override public void onConnectionMessage(String message) {}

    @Override public void onLoggedIn() {
      events.add("loggedIn");
    }

    @Override public void onLoggedOut() {
      events.add("loggedOut");
    }

    @Override public void onLoginFailed(NativeError nativeError) {
      events.add(nativeError);
    }

    @Override public void onTemporaryError() {}

    @Override public void onNewAccessToken(AccessToken accessToken) {
      events.add(accessToken);
    }

    @Override public void onNewStoredCredentials(UserCredentials userCredentials) {
      events.add(userCredentials);
    }
  }
}
