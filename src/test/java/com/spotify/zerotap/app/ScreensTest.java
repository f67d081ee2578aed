/*
 * Opens each screen through the home menu and checks what it shows and what it changes. The
 * changes checked are the station list on the model and the stub server, stored preferences,
 * intents the app starts, a licences page and the sign-in session. Every test starts on a tall
 * screen and waits for the first station load. open taps Menu, then an entry, then waits for a
 * text the target screen shows. Started intents are read from the Robolectric application shadow:
 * first peeked in a wait, then taken, so each check sees only its own intent.
 */
package com.spotify.zerotap.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import com.spotify.zerotap.R;
import com.spotify.zerotap.app.service.Stubs;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The screens that the home screen opens, reached through the program's own navigation. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  /**
   * Used to read stored preferences and assets and to inspect the activities the app starts.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  private Host host;

  @Before
  public void setUp() throws Exception {
    // The tall size lets every settings row fit on screen, so taps on the lower rows find a view.
    // It is set before the Host is built.
    RuntimeEnvironment.setQualifiers("w360dp-h1200dp");
    host = new Host();
    host.await(() -> host.find("Morning Light") != null);
  }

  @After
  public void tearDown() {
    host.close();
  }

  /**
   * Waits between taps because the menu entries and the target screen appear only after the looper
   * has run.
   */
  private void open(String entry, String shows) throws Exception {
    host.tap("Menu");
    host.await(() -> host.find(entry) != null);
    host.tap(entry);
    host.await(() -> host.find(shows) != null);
  }

  /**
   * getNextStartedActivity removes the intent it returns, so each link in the loop below reads its
   * own intent and not an earlier one.
   */
  private Intent started() {
    return shadowOf(app).getNextStartedActivity();
  }

  @Test
  public void editStationsShowsTheServersSectionsAndATapChangesWhatPlaysAndIsSaved() throws Exception {
    open("Edit stations", "Genres");
    assertNotNull(host.find("Moods"));
    assertNotNull(host.find("Made for you"));

    host.tap("Night Drive");
    // The server gives four home stations, so one tapped station makes five, both in the model and
    // in the server's saved list. The tap also starts playback.
    host.await(() -> host.model().getStations().size() == 5
        && Stubs.savedStations().homeList.size() == 5
        && host.model().getCurrentlyPlayingStation() != null);
  }

  @Test
  public void lockedStationShowsItsDialog() throws Exception {
    open("Edit stations", "Grand Hall");
    host.tap("Grand Hall");
    // The locked station opens a dialog instead of playing; its title and body come from the
    // tapped station.
    host.await(() -> ShadowDialog.getLatestDialog() != null);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals("Grand Hall", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
    assertEquals("Like ten songs on any station to open this one.",
        ((TextView) dialog.findViewById(R.id.body)).getText().toString());
  }

  @Test
  public void editStationsLoadsOnlyOnceOnlineAndSurvivesALoadError() throws Exception {
    // While offline, the screen must not load sections. The first load after going online fails
    // with 500, which also leaves no sections.
    host.setOnline(false);
    Stubs.server().failNextRequests(500);
    open("Edit stations", "Edit stations");
    // Settle lets time pass without a condition, because the check is that nothing appears.
    host.settle(300);
    assertNull(host.find("Moods"));

    host.setOnline(true);
    host.settle(300);
    assertNull(host.find("Moods"));

    // With the server answering again, only a new change from offline to online makes the sections
    // load, which shows that the earlier failed load did not block later ones.
    Stubs.server().failNextRequests(0);
    host.setOnline(false);
    host.settle(100);
    host.setOnline(true);
    host.await(() -> host.find("Moods") != null);
  }

  @Test
  public void settingsTogglesPersistAndVibrationReachesTheHomeScreen() throws Exception {
    open("Settings", "Vibration");
    assertNotNull(host.find("Version 1.0"));
    host.tap("Vibration");
    host.tap("Notifications");
    // Both preferences default to true here, so the wait passes only once both taps have written
    // false to the "user" preferences.
    host.await(() -> !app.getSharedPreferences("user", 0).getBoolean("vibration_enabled", true)
        && !app.getSharedPreferences("user", 0).getBoolean("notifications_enabled", true));

    // The home screen reads the setting with its next state, here the one a new station brings.
    host.activity().onBackPressed();
    // Back returns to home; tapping a new station gives the home screen the state that applies the
    // vibration setting.
    host.await(() -> host.find("Late Jazz") != null);
    host.tap("Late Jazz");
    // With vibration off, the stations view must have haptic feedback disabled.
    host.await(() -> !host.activity().findViewById(R.id.home_stations).isHapticFeedbackEnabled());
  }

  @Test
  public void settingsLinksOpenTheirPagesInTheBrowser() throws Exception {
    open("Settings", "Give feedback");
    // Each row pairs a settings text with the exact page address its tap must open.
    for (String[] link : new String[][] {
        {"Give feedback", "https://feedback.example/jfe/form/SURVEY_ID_PLACEHOLDER?ParticipantID"},
        {"End user agreement", "https://www.vendor.example/us/legal/end-user-agreement/plain/"},
        {"Privacy policy", "https://www.vendor.example/us/legal/privacy-policy/plain/"}}) {
      host.tap(link[0]);
      // Peek waits without taking the intent, so started() below reads it.
      host.await(() -> shadowOf(app).peekNextStartedActivity() != null);
      Intent intent = started();
      assertEquals(Intent.ACTION_VIEW, intent.getAction());
      assertEquals(link[1], intent.getDataString());
    }
  }

  @Test
  public void logOutEndsTheSessionAndTheAppSignsInAgain() throws Exception {
    // The current token is kept so the wait can check that signing in again produced a different
    // one.
    String token = unnamed.AccessTokenHolder.INSTANCE.getAccessToken().getAccessToken();
    open("Settings", "Log out");
    host.tap("Log out");
    // The session history must include a state awaiting an OAuth token and must end logged in with
    // a new token, which proves the app went through sign-in again after logging out.
    host.await(() -> host.sessions().stream().anyMatch(unnamed.AwaitingOAuthToken.class::isInstance)
        && host.sessions().get(host.sessions().size() - 1).isLoggedIn()
        && !token.equals(unnamed.AccessTokenHolder.INSTANCE.getAccessToken().getAccessToken()));
  }

  @Test
  public void inviteFriendsSharesTheStoreLinkThroughAChooser() throws Exception {
    open("Invite friends", "Share");
    host.tap("Share");
    host.await(() -> shadowOf(app).peekNextStartedActivity() != null);
    Intent chooser = started();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser wraps the actual send intent in EXTRA_INTENT.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
        .contains("http://play.google.com/store/apps/details?id=com.spotify.zerotap"));
  }

  @Test
  public void licencesAndTheStorePageOpenFromSettings() throws Exception {
    open("Settings", "Third-party software");
    host.tap("Third-party software");
    // The licences screen is found by its web view id, because its content has no text the host
    // can find.
    host.await(() -> host.activity().findViewById(R.id.webview) != null);
    WebView page = host.activity().findViewById(R.id.webview);
    assertEquals("file:///android_asset/licenses.xhtml", shadowOf(page).getLastLoadedUrl());
    // Checks that the page the web view loads exists in the app's assets.
    assertNotNull(app.getAssets().open("licenses.xhtml"));

    host.activity().onBackPressed();
    host.await(() -> host.find("Try the full music app") != null);
    host.tap("Try the full music app");
    host.await(() -> host.find("Get it on the Play Store") != null);
    host.tap("Get it on the Play Store");
    host.await(() -> shadowOf(app).peekNextStartedActivity() != null);
    Intent store = started();
    assertEquals("https://play.google.com/store/apps/details?id=com.example.music", store.getDataString());
    // Opening the store page leaves the activity running.
    assertFalse(host.activity().isFinishing());
  }
}
