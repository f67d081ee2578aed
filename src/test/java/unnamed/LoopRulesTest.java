/*
 * Drives the radio reducer, the session reducer that wraps it, and the service-level init and
 * update through short event sequences, checking the effects each step emits and the model it
 * leaves. Each step returns a Next whose applyTo gives the following model, so a test builds state
 * by chaining step and applyTo. playing() is the shared start: stations loaded, station b
 * selected, focus gained, a track playing. The asserts cover focus, play/pause, liking, station
 * wrap-around, station replacement, login gating of radio commands, and when the service shuts
 * down or goes to the foreground.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.spotify.zerotap.app.service.radio.model.AudioFocusRequestReason;
import com.spotify.zerotap.app.service.radio.model.RadioModel;
import com.spotify.zerotap.esdk.bindings.AccessToken;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/** The rules of the service's loops: radio, session and application. */
public class LoopRulesTest {
  /**
   * Stations a, b and c in this order; the indexes the tests pass and the wrap-around results
   * depend on it.
   */
  private static final List<RadioStation> STATIONS = Arrays.asList(station("a"), station("b"), station("c"));

  /**
   * Only the uri and name vary, and the name is the bare id, so asserts compare getName() with
   * "a", "b" or "c".
   */
  private static RadioStation station(String id) {
    return RadioStation.builder().setUri("spotify:station:" + id).setName(id).setSubtitle("")
        .setSeedIds(Collections.emptyList()).setColors(StationImage.create("#000000", "#111111", "#222222"))
        .build();
  }

  /**
   * The source context is station b, the station playing() selects.
   */
  private static PlaybackTrack track(String uri) {
    return PlaybackTrack.builder().setArtist("artist").setTitle("title").setImageUri("cover").setDurationInMs(1000)
        .setUri(uri).setSourceContextUri("spotify:station:b").setOriginalIndexInContext(0).build();
  }

  /** Station b playing track t1, focus held. */
  private static RadioModel playing() {
    // Start index 1 points at b, the same station that is selected next.
    RadioModel loaded = step(RadioModel.DEFAULT, PlaybackEvent.radioStateLoaded(
        RadioStationGroup.create(STATIONS, 1, ImmutableSet.of()))).applyTo(RadioModel.DEFAULT);
    RadioModel selected = step(loaded, PlaybackEvent.stationSelected("spotify:station:b")).applyTo(loaded);
    RadioModel focused = step(selected, PlaybackEvent.audioFocusGainedWithReason(
        AudioFocusRequestReason.SELECTED_STATION)).applyTo(selected);
    // The track change comes last, after focus is held, so t1 is the track that heart and
    // playPause later act on.
    return step(focused, PlaybackEvent.currentTrackChanged(track("spotify:track:t1"), 0, 0)).applyTo(focused);
  }

  /**
   * Returns the Next without applying it, so a test can check its effects and apply the model
   * separately by passing in the prior model.
   */
  private static Next<RadioModel, RadioCommand> step(RadioModel model, PlaybackEvent event) {
    return RadioReducers.reduce(model, event);
  }

  /**
   * The focus-acquire command a step is expected to emit for the given reason.
   */
  private static RadioCommand focus(AudioFocusRequestReason reason) {
    return RadioCommand.notifyAudioFocusManager(AudioFocusRequest.acquire(reason));
  }

  @Test
  public void selectingAStationAsksForFocusAndTunesWhenItIsGranted() {
    RadioModel loaded = step(RadioModel.DEFAULT, PlaybackEvent.radioStateLoaded(
        RadioStationGroup.create(STATIONS, 7, ImmutableSet.of()))).applyTo(RadioModel.DEFAULT);
    // Loading with start index 7 among three stations is checked to give index 0.
    assertEquals(Integer.valueOf(0), loaded.getCurrentStationIndex());

    Next<RadioModel, RadioCommand> selected = step(loaded, PlaybackEvent.stationSelected("spotify:station:c"));
    assertEquals(Collections.singleton(focus(AudioFocusRequestReason.SELECTED_STATION)), selected.getEffects());
    // An unknown station uri asks for no focus.
    assertTrue(step(loaded, PlaybackEvent.stationSelected("spotify:station:unknown")).getEffects().isEmpty());

    RadioModel buffering = selected.applyTo(loaded);
    // Tuning is only emitted once focus arrives with the SELECTED_STATION reason; it names station
    // c, a null second argument and c as its only uri.
    Set<RadioCommand> tune = step(buffering, PlaybackEvent.audioFocusGainedWithReason(
        AudioFocusRequestReason.SELECTED_STATION)).getEffects();
    assertEquals(Collections.singleton(RadioCommand.tuneToStation("spotify:station:c", null,
        Collections.singletonList("spotify:station:c"))), tune);
  }

  @Test
  public void focusLossPausesAndOnlyAShortLossResumes() {
    RadioModel model = playing();
    // audioFocusLost(true) is a short loss: the model is not marked paused, and the next gain
    // resumes playback.
    RadioModel shortLoss = step(model, PlaybackEvent.audioFocusLost(true)).applyTo(model);
    assertFalse(shortLoss.isPaused());
    assertEquals(Collections.singleton(RadioCommand.resumePlayback()),
        step(shortLoss, PlaybackEvent.audioFocusGained()).getEffects());

    // A lasting loss stops playback and marks the model paused, so a later plain gain emits
    // nothing.
    Next<RadioModel, RadioCommand> lost = step(model, PlaybackEvent.audioFocusLost(false));
    assertEquals(Collections.singleton(RadioCommand.stopPlayback()), lost.getEffects());
    assertTrue(lost.applyTo(model).isPaused());
    assertTrue(step(lost.applyTo(model), PlaybackEvent.audioFocusGained()).getEffects().isEmpty());
  }

  @Test
  public void playPauseStopsThenResumesTheTuneThatPlays() {
    RadioModel model = playing();
    Next<RadioModel, RadioCommand> paused = step(model, PlaybackEvent.playPause());
    // ImmutableSet equality is set equality, so the order of the two effects does not matter.
    assertEquals(ImmutableSet.of(RadioCommand.stopPlayback(),
        RadioCommand.notifyAudioFocusManager(AudioFocusRequest.abandon())), paused.getEffects());

    RadioModel pausedModel = paused.applyTo(model);
    // While paused, playPause asks for focus again instead of resuming; resume follows only the
    // gain with the PLAY_PAUSE_REQUESTED reason.
    assertEquals(Collections.singleton(focus(AudioFocusRequestReason.PLAY_PAUSE_REQUESTED)),
        step(pausedModel, PlaybackEvent.playPause()).getEffects());
    assertEquals(Collections.singleton(RadioCommand.resumePlayback()), step(pausedModel,
        PlaybackEvent.audioFocusGainedWithReason(AudioFocusRequestReason.PLAY_PAUSE_REQUESTED)).getEffects());

    // With nothing loaded, playPause emits no effect.
    assertTrue(step(RadioModel.DEFAULT, PlaybackEvent.playPause()).getEffects().isEmpty());
  }

  @Test
  public void heartLikesThenUnlikesTheTrackThatPlays() {
    RadioModel model = playing();
    Next<RadioModel, RadioCommand> liked = step(model, PlaybackEvent.heartToggled());
    // The first toggle adds t1 to favorites and marks it liked; the second toggle removes it and
    // clears the mark.
    assertEquals(Collections.singleton(RadioCommand.addToFavorites("spotify:track:t1")), liked.getEffects());
    assertTrue(liked.applyTo(model).isLiked(track("spotify:track:t1")));

    Next<RadioModel, RadioCommand> unliked = step(liked.applyTo(model), PlaybackEvent.heartToggled());
    assertEquals(Collections.singleton(RadioCommand.removeFromFavorites("spotify:track:t1")), unliked.getEffects());
    assertFalse(unliked.applyTo(model).isLiked(track("spotify:track:t1")));
  }

  @Test
  public void stationUpAndDownWrapAroundTheList() {
    RadioModel atFirst = step(RadioModel.DEFAULT, PlaybackEvent.radioStateLoaded(
        RadioStationGroup.create(STATIONS, 0, ImmutableSet.of()))).applyTo(RadioModel.DEFAULT);
    // From index 0, stationUp goes to the last station c, and from c stationDown goes to a, so
    // both ends wrap.
    assertEquals("c", step(atFirst, PlaybackEvent.stationUpRequested()).applyTo(atFirst).getCurrentlyPlayingStation().getName());
    RadioModel atLast = step(atFirst, PlaybackEvent.stationSelected("spotify:station:c")).applyTo(atFirst);
    assertEquals("a", step(atLast, PlaybackEvent.stationDownRequested()).applyTo(atLast).getCurrentlyPlayingStation().getName());
  }

  @Test
  public void replacedStationsAreSavedAndTheChosenOnePlays() {
    RadioModel model = playing();
    // The new list is c then a with index 1, so a becomes the playing station, focus is requested
    // for it, and the uris are saved in the new order.
    Next<RadioModel, RadioCommand> replaced = step(model,
        PlaybackEvent.replaceStations(Arrays.asList(STATIONS.get(2), STATIONS.get(0)), 1));
    assertEquals(ImmutableSet.of(focus(AudioFocusRequestReason.SELECTED_STATION),
        RadioCommand.saveStationsList(Arrays.asList("spotify:station:c", "spotify:station:a"))), replaced.getEffects());
    assertEquals("a", replaced.applyTo(model).getCurrentlyPlayingStation().getName());
  }

  @Test
  public void radioCommandsWaitForLoginAndGoOutOnceTheTokenIsSaved() {
    // The session reducer takes the radio reducer as a function and passes radio events through
    // it.
    Reducer<SessionModel, AuthEvent, AuthCommand> session = SessionReducers.sessionEventReducer(RadioReducers::reduce);
    SessionModel start = SessionModel.INITIAL;
    // A radio event before login emits nothing; the held model later releases the load command
    // once the token is saved.
    Next<SessionModel, AuthCommand> held = session.reduce(start, AuthEvent.radioEventOccurred(PlaybackEvent.loadRadioStateRequest()));
    assertTrue(held.getEffects().isEmpty());

    // Gson fills the token's fields from JSON.
    AccessToken token = new Gson().fromJson("{\"accessToken\":\"t\",\"expiresIn\":3600}", AccessToken.class);
    // The logged-in state is set on the held model, so the queued radio command is still there
    // when accessTokenSaved arrives.
    SessionModel waiting = held.applyTo(start).withSessionState(AuthState.loggedIn(token));
    assertEquals(Collections.singleton(AuthCommand.radioEffectRequest(RadioCommand.loadRadioState())),
        session.reduce(waiting, AuthEvent.accessTokenSaved()).getEffects());

    // Logout returns the session to AwaitingOAuthToken and emits both clear-credentials and
    // logout.
    Next<SessionModel, AuthCommand> loggedOut = session.reduce(waiting, AuthEvent.logoutRequested());
    assertTrue(loggedOut.applyTo(waiting).getSessionState() instanceof AwaitingOAuthToken);
    assertEquals(ImmutableSet.of(AuthCommand.clearCredentials(), AuthCommand.logout()), loggedOut.getEffects());
  }

  @Test
  public void theServiceWaitsForThePlayerAndStopsOnlyWhenIdleInTheBackground() {
    InitFunction<SessionModel, AuthCommand> init = SessionReducers.sessionInit(RadioReducers::initialState);
    Reducer<SessionModel, AuthEvent, AuthCommand> session = SessionReducers.sessionEventReducer(RadioReducers::reduce);
    ApplicationModel start = ApplicationModel.create(RunState.initializing(ImmutableSet.of()), SessionModel.INITIAL, false);

    // While initializing, init's load-credentials command is kept as pending instead of emitted;
    // startupCompleted then sends it out as an effect request.
    ApplicationModel waiting = ServiceFeatures.init(start, init).applyTo(start);
    assertEquals(ImmutableSet.of(AuthCommand.loadCredentials()), waiting.serviceState().asInitializing().getPendingEffects());
    Next<ApplicationModel, SessionEffect> started = ServiceFeatures.update(waiting, SessionEvent.startupCompleted(), session);
    assertEquals(Collections.singleton(SessionEffect.effectRequest(AuthCommand.loadCredentials())), started.getEffects());

    ApplicationModel idle = started.applyTo(waiting);
    // shutdownTimerElapsed shuts the service down only when hidden and idle; with the UI shown, or
    // with a station playing while hidden, it emits nothing.
    ApplicationModel hidden = ServiceFeatures.update(idle, SessionEvent.uiForegroundStateChanged(false), session).applyTo(idle);
    assertEquals(Collections.singleton(SessionEffect.shutdown()),
        ServiceFeatures.update(hidden, SessionEvent.shutdownTimerElapsed(), session).getEffects());
    ApplicationModel shown = ServiceFeatures.update(hidden, SessionEvent.uiForegroundStateChanged(true), session).applyTo(hidden);
    assertTrue(ServiceFeatures.update(shown, SessionEvent.shutdownTimerElapsed(), session).getEffects().isEmpty());

    ApplicationModel playingHidden = hidden.withSessionModel(hidden.sessionModel().withRadioModel(playing()));
    assertTrue(ServiceFeatures.update(playingHidden, SessionEvent.shutdownTimerElapsed(), session).getEffects().isEmpty());
    // Going to the background while a station plays is checked to include startForeground among
    // its effects.
    assertTrue(ServiceFeatures.update(playingHidden.withUiForegrounded(true), SessionEvent.uiForegroundStateChanged(false), session)
        .getEffects().contains(SessionEffect.startForeground()));
  }
}
