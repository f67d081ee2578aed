/*
 * Exercises the whole program from launch through a Host, tapping visible texts and waiting on
 * conditions over the screen and the radio model. Each test first waits for the "Morning Light"
 * row, so it starts after the first station load has reached the home screen. playStation ties a
 * tap to three things: the model turning active on that station, and the track title appearing on
 * screen. It returns the track's URI so a test can check it against what the stub server stored.
 */
package com.spotify.zerotap.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.spotify.zerotap.app.service.Stubs;
import com.spotify.zerotap.app.service.radio.model.RadioModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ServerError;
import unnamed.UnauthorizedAccess;

/** The program from its start: the launcher, its home screen and the bound service. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * The home screen shows this text after any failed station load; the reload test expects it for
   * both a server error and an authorization error.
   */
  private static final String ERROR = "Couldn't load your stations. Tap Reload to try again.";
  private Host host;

  @Before
  public void setUp() throws Exception {
    host = new Host();
    // Waiting on a station name makes sure loading has finished, so no test races the first load.
    host.await(() -> host.find("Morning Light") != null);
  }

  @After
  public void tearDown() {
    host.close();
  }

  private String playStation(String name) throws Exception {
    host.tap(name);
    // All three must hold at once: the model can turn active before the tapped station or its
    // track title is on screen.
    host.await(() -> host.model().getState() == RadioModel.State.ACTIVE
        && name.equals(host.model().getCurrentlyPlayingStation().getName())
        && host.find(host.model().getCurrentlyPlayingTrackState().getTrack().getTitle()) != null);
    // Read after the wait, so the URI belongs to the track of the tapped station.
    return host.model().getCurrentlyPlayingTrackState().getTrack().getUri();
  }

  @Test
  public void startsToTheHomeScreenWithTheServersStations() {
    assertNotNull(host.find("Deep Focus"));
    assertNotNull(host.find("Open Road Folk"));
  }

  @Test
  public void tappedStationPlaysAndNowPlayingShowsItsTrack() throws Exception {
    playStation("Late Jazz");
  }

  @Test
  public void heartLikesTheTrackOnTheServerAndShowsTheSnackbar() throws Exception {
    String track = playStation("Open Road Folk");
    host.tap("Like");
    host.await(() -> host.find("Added to your likes") != null);
    // The snackbar shows only the local result; reading the likes back from the stub server proves
    // the request reached it.
    host.await(() -> Stubs.likes().uris.contains(track));
  }

  @Test
  public void playPausePausesAndResumes() throws Exception {
    playStation("Morning Light");
    host.tap("Play or pause");
    host.await(() -> host.model().isPaused());
    host.tap("Play or pause");
    host.await(() -> !host.model().isPaused());
  }

  @Test
  public void reloadShowsLoadErrorsThenTheStationsAgain() throws Exception {
    // failNextRequests sets the status the stub server answers with: 500 should give ServerError,
    // 403 should give UnauthorizedAccess, and 0 lets requests succeed again.
    Stubs.server().failNextRequests(500);
    host.tap("Reload");
    host.await(() -> host.find(ERROR) != null && host.model().getLoadingError() instanceof ServerError);
    // After a failed reload, the earlier stations are no longer shown.
    assertNull(host.find("Morning Light"));

    Stubs.server().failNextRequests(403);
    host.tap("Reload");
    host.await(() -> host.find(ERROR) != null && host.model().getLoadingError() instanceof UnauthorizedAccess);

    Stubs.server().failNextRequests(0);
    host.tap("Reload");
    host.await(() -> host.find("Morning Light") != null);
  }

  @Test
  public void goingOfflineShowsTheOfflineState() throws Exception {
    host.setOnline(false);
    host.await(() -> host.find("You're offline. Last station: Deep Focus") != null);
  }

  @Test
  public void backPopsTheScreenOpenedFromHome() throws Exception {
    host.tap("Menu");
    host.await(() -> host.find("Invite friends") != null);
    host.tap("Invite friends");
    host.await(() -> host.find("Share") != null);

    // Back from a screen opened from home returns to the stations and must not finish the
    // activity.
    host.activity().onBackPressed();
    host.await(() -> host.find("Share") == null && host.find("Morning Light") != null);
    assertTrue(!host.activity().isFinishing());
  }

  @Test
  public void aRecreatedActivityKeepsTheScreenOpenedFromHome() throws Exception {
    host.tap("Menu");
    host.await(() -> host.find("Invite friends") != null);
    host.tap("Invite friends");
    host.await(() -> host.find("Share") != null);

    // Recreating the activity must bring back the screen that was open, not the home screen.
    host.recreate();
    host.await(() -> host.find("Share") != null);
  }

  @Test
  public void theMenuOpensAgainWhenTappedDuringItsClosing() throws Exception {
    host.tap("Menu");
    host.await(() -> host.find("Settings") != null);
    // The second tap starts closing the menu and the third comes during that closing; the wait
    // checks that the menu shows again.
    host.tap("Menu");
    host.tap("Menu");
    host.await(() -> host.find("Settings") != null);
  }
}
