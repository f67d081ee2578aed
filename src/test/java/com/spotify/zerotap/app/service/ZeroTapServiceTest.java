/*
 * Tests the playback service directly: a Robolectric ServiceController creates it, onBind yields
 * its binder, and the binder's model and session observers fill two atomic references that every
 * wait reads. setUp starts the stub server first, which resets its failures and sets the stations
 * URL property, and only then builds and binds the service. Tests log in with an authentication
 * code, then drive the service through binder calls and through start commands whose actions carry
 * the package prefix. They check the model, the likes and stations the stub server saved, the
 * audio manager shadow and the service's foreground state.
 */
package com.spotify.zerotap.app.service;

import static com.spotify.zerotap.app.service.Stubs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import com.spotify.zerotap.app.service.radio.model.RadioModel;
import com.spotify.zerotap.esdk.UserCredentialsStore;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import unnamed.AuthState;
import unnamed.ConnectionInterrupted;
import unnamed.NowPlayingBinder;
import unnamed.RadioStation;
import unnamed.ServerError;
import unnamed.TrackState2;
import unnamed.UnauthorizedAccess;

/** The playback service as the program binds it, against the stand-in server and player. */
@RunWith(RobolectricTestRunner.class)
public class ZeroTapServiceTest {
  /**
   * Start-command actions are this prefix followed by the action name, as send builds them.
   */
  private static final String ACTION = "com.spotify.zerotap.app.service.";
  private ServiceController<ZeroTapService> controller;
  private NowPlayingBinder binder;
  /**
   * Hold the latest model and session the binder reported; the await conditions read them on each
   * round.
   */
  private final AtomicReference<RadioModel> model = new AtomicReference<>();
  private final AtomicReference<AuthState> session = new AtomicReference<>();

  @Before
  public void setUp() throws Exception {
    // Must run before start so the service is created with the stub server's URL and a server that
    // answers.
    Stubs.server();
    start();
  }

  @After
  public void tearDown() {
    // Destroys the service of the last start call, including the one built after a restart.
    controller.destroy();
  }

  /**
   * Kept apart from setUp so the stored-credentials test can build a second service after
   * destroying the first.
   */
  private void start() {
    controller = Robolectric.buildService(ZeroTapService.class).create();
    // onBind is called with an empty Intent; the result is used as the NowPlayingBinder for every
    // later call.
    binder = (NowPlayingBinder) controller.get().onBind(new Intent());
    binder.observeModel(model::set);
    binder.observeSession(session::set);
  }

  private void logIn(String code) throws Exception {
    binder.setAuthenticationCode(code);
    // Both conditions are needed, since the session reports logged in before the stations have
    // loaded.
    await(() -> session.get().isLoggedIn() && model.get().getStations() != null);
  }

  private void send(String action) {
    // Sends the action as a start command with flags 0 and start id 1.
    controller.withIntent(new Intent(ACTION + action)).startCommand(0, 1);
  }

  private RadioStation play(int index) throws Exception {
    RadioStation station = model.get().getStations().get(index);
    binder.startStation(station.getUri());
    await(() -> playing(station));
    return station;
  }

  /**
   * Playing means active, not paused, the station is current, and the track's source context is
   * that station's URI, so a track left over from the previous station does not count.
   */
  private boolean playing(RadioStation station) {
    TrackState2 track = model.get().getCurrentlyPlayingTrackState();
    return model.get().getState() == RadioModel.State.ACTIVE && !model.get().isPaused() && track != null
        && station.equals(model.get().getCurrentlyPlayingStation())
        && station.getUri().equals(track.getTrack().getSourceContextUri());
  }

  @Test
  public void logsInWithACodeAndLoadsStationsAndLikes() throws Exception {
    logIn("code-stations");
    assertEquals(4, model.get().getStations().size());
    assertEquals(Integer.valueOf(1), model.get().getCurrentStationIndex());
    assertTrue(model.get().getLikedTrackUris().isEmpty());
    assertNull(model.get().getLoadingError());
  }

  @Test
  public void logsInWithStoredCredentialsAndLogsOut() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    logIn("code-stored");
    // Waits until login has written credentials to the store, then destroys the service.
    await(() -> read(context) != null);
    controller.destroy();

    // The new service has no code to use, so logging in here must come from the stored
    // credentials.
    start();
    await(() -> session.get().isLoggedIn() && model.get().getStations() != null);

    binder.clearSession();
    // Clearing the session must both log out and empty the credentials store.
    await(() -> !session.get().isLoggedIn() && read(context) == null);
  }

  /**
   * Any failure to read counts as no credentials, so an empty or cleared store reads as null.
   */
  private static Object read(Context context) {
    try {
      return new UserCredentialsStore(context).read();
    } catch (Exception e) {
      return null;
    }
  }

  @Test
  public void playsAStationPausesAndResumes() throws Exception {
    logIn("code-play");
    play(2);

    send("TOGGLE_PLAY_PAUSE");
    await(() -> model.get().isPaused());
    send("TOGGLE_PLAY_PAUSE");
    await(() -> !model.get().isPaused());

    // After playing index 2, STATION_DOWN must move playback to the station at index 3.
    send("STATION_DOWN");
    await(() -> playing(model.get().getStations().get(3)));
  }

  @Test
  public void likesAndUnlikesReachTheServer() throws Exception {
    logIn("code-likes");
    play(0);
    String track = model.get().getCurrentlyPlayingTrackState().getTrack().getUri();

    send("TOGGLE_HEART");
    await(() -> model.get().getLikedTrackUris().contains(track));
    await(() -> Stubs.likes().uris.contains(track));

    send("TOGGLE_HEART");
    await(() -> !Stubs.likes().uris.contains(track));
    // Checked after the server shows the unlike, so the model has had time to drop the track.
    assertFalse(model.get().getLikedTrackUris().contains(track));
  }

  @Test
  public void aFailedLikeOrSaveDoesNotStopTheLaterOnes() throws Exception {
    logIn("code-failures");
    RadioStation first = play(0);
    RadioStation third = model.get().getStations().get(2);
    String track = model.get().getCurrentlyPlayingTrackState().getTrack().getUri();

    // The first toggle is sent while the server answers 500. After failFor the server works again,
    // and two more toggles follow; the last one leaves the track liked, which must reach the
    // server.
    Stubs.server().failNextRequests(500);
    send("TOGGLE_HEART");
    failFor(1000);
    send("TOGGLE_HEART");
    send("TOGGLE_HEART");
    await(() -> Stubs.likes().uris.contains(track));

    Stubs.server().failNextRequests(500);
    // The same pattern for saves: a list saved during failures, then [third, first], which the
    // server must end up holding with third first.
    binder.replaceStations(Arrays.asList(first, third), 0);
    failFor(1000);
    binder.replaceStations(Arrays.asList(third, first), 1);
    await(() -> Stubs.savedStations().homeList.size() == 2
        && third.getUri().equals(Stubs.savedStations().homeList.get(0).id));
  }

  /** Lets the requests sent meanwhile fail, then lets the server answer again. */
  private static void failFor(long millis) throws Exception {
    // Uses Stubs.await, which advances the main looper 10 ms per round, so requests sent meanwhile
    // run and fail before the failures are cleared.
    long until = System.currentTimeMillis() + millis;
    await(() -> System.currentTimeMillis() >= until);
    Stubs.server().failNextRequests(0);
  }

  @Test
  public void savesTheEditedStationListOnTheServer() throws Exception {
    logIn("code-saves");
    RadioStation first = model.get().getStations().get(0);
    RadioStation third = model.get().getStations().get(2);

    // Index 1 of [first, third] is third, so the service must switch playback to it and keep only
    // two stations.
    binder.replaceStations(Arrays.asList(first, third), 1);

    await(() -> playing(third) && model.get().getStations().size() == 2);
    await(() -> Stubs.savedStations().homeList.size() == 2);
    // The server keeps the order the list was given in.
    assertEquals(third.getUri(), Stubs.savedStations().homeList.get(1).id);
  }

  @Test
  public void reportsLoadErrorsAndReloads() throws Exception {
    logIn("code-errors");

    // Each reload maps a server state to an error type: 403 to UnauthorizedAccess, 500 to
    // ServerError, and a stopped server to ConnectionInterrupted.
    Stubs.server().failNextRequests(403);
    binder.reloadStations();
    await(() -> model.get().getLoadingError() instanceof UnauthorizedAccess);

    Stubs.server().failNextRequests(500);
    binder.reloadStations();
    await(() -> model.get().getLoadingError() instanceof ServerError);

    Stubs.stopServer();
    binder.reloadStations();
    await(() -> model.get().getLoadingError() instanceof ConnectionInterrupted);

    // The next server() call brings the server back on the same port, so a reload must clear the
    // error and load four stations again.
    Stubs.server();
    binder.reloadStations();
    await(() -> model.get().getLoadingError() == null && model.get().getStations().size() == 4);
  }

  @Test
  public void retriesAFailedAudioFocusRequest() throws Exception {
    logIn("code-focus");
    AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.AUDIO_SERVICE);
    // Only the next focus request fails; the wait below shows that the service asked for focus.
    shadowOf(audio).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
    RadioStation station = model.get().getStations().get(1);

    binder.startStation(station.getUri());
    await(() -> shadowOf(audio).getLastAudioFocusRequest() != null);
    // Without focus the station must not be playing yet.
    assertFalse(playing(station));

    shadowOf(audio).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
    // Moves the looper clock on five seconds so that a timed retry of the focus request can run,
    // this time granted.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    await(() -> playing(station));
  }

  @Test
  public void goesToTheForegroundWhilePlayingInTheBackgroundAndShutsDown() throws Exception {
    logIn("code-foreground");
    // The activity is first reported in the foreground, then playback starts.
    send("FOREGROUND");
    play(1);

    // Going to the background while playing must start a foreground notification that is not
    // stopped.
    send("BACKGROUND");
    await(() -> shadowOf(controller.get()).getLastForegroundNotification() != null);
    assertFalse(shadowOf(controller.get()).isForegroundStopped());

    send("FOREGROUND");
    // Back in the foreground, the service must stop being a foreground service.
    await(() -> shadowOf(controller.get()).isForegroundStopped());

    send("SHUTDOWN");
    // SHUTDOWN stops the service itself, and the observed model stays set.
    assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    assertNotNull(model.get());
  }
}
