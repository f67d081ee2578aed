/*
 * Defines the closed set of now-playing loop events. The private base constructor lets only the
 * nested classes extend it, and outside this package events can only be made through the static
 * factories. Clicks that carry no data share one Simple class tagged by its kind. Each other event
 * has a small class whose public final fields the loop reads. Only Simple and StationsChanged
 * define value equality; every other event equals only itself.
 */
package com.spotify.zerotap.nowplaying.logic;

import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * Events of the now-playing loop (the newer versions' now-playing screen and bar): the user's
 * actions and the changes of the player, the stations and connectivity. The program's own
 * {@code unnamed.NowPlayingEvent} is another thing (its MVI now-playing section).
 */
public abstract class NowPlayingEvent {

  /**
   * This is private, so only the nested classes below can subclass NowPlayingEvent and no other
   * kind of event can exist.
   */
  private NowPlayingEvent() {
  }

  /**
   * The time is stored as given, and nothing checks that it is not null.
   */
  public static NowPlayingEvent viewShown(LocalDateTime time) {
    return new ViewShown(time);
  }

  /**
   * Each call creates a new object, but Simple compares by kind, so two likeClicked() events are
   * equal.
   */
  public static NowPlayingEvent likeClicked() {
    return new Simple(Simple.Kind.LIKE);
  }

  public static NowPlayingEvent dislikeClicked() {
    return new Simple(Simple.Kind.DISLIKE);
  }

  public static NowPlayingEvent barClicked() {
    return new Simple(Simple.Kind.BAR);
  }

  public static NowPlayingEvent playPauseClicked() {
    return new Simple(Simple.Kind.PLAY_PAUSE);
  }

  public static NowPlayingEvent skipClicked() {
    return new Simple(Simple.Kind.SKIP);
  }

  public static NowPlayingEvent skipAdClicked() {
    return new Simple(Simple.Kind.SKIP_AD);
  }

  public static NowPlayingEvent previousClicked() {
    return new Simple(Simple.Kind.PREVIOUS);
  }

  public static NowPlayingEvent onboardingDismissed() {
    return new Simple(Simple.Kind.ONBOARDING_DISMISSED);
  }

  public static NowPlayingEvent retryClicked() {
    return new Simple(Simple.Kind.RETRY);
  }

  public static NowPlayingEvent fiveSecondsActionClicked() {
    return new Simple(Simple.Kind.FIVE_SECONDS_ACTION);
  }

  public static NowPlayingEvent upNextClicked() {
    return new Simple(Simple.Kind.UP_NEXT);
  }

  /** The premium upsell's action: the loop decides what it opens (the skip limit stays). */
  public static NowPlayingEvent upsellActionClicked() {
    return new Simple(Simple.Kind.UPSELL_ACTION);
  }

  public static NowPlayingEvent seekForwardClicked() {
    return new Simple(Simple.Kind.SEEK_FORWARD);
  }

  public static NowPlayingEvent seekBackwardsClicked() {
    return new Simple(Simple.Kind.SEEK_BACKWARDS);
  }

  /**
   * The position is passed on in milliseconds as given, with no range check.
   */
  public static NowPlayingEvent seekFinished(int progressMs) {
    return new SeekFinished(progressMs);
  }

  public static NowPlayingEvent addToPlaylistClicked(String playlistUri, String trackUri) {
    return new AddToPlaylistClicked(playlistUri, trackUri);
  }

  /**
   * station and artistUri are stored without checks, so either one may be null.
   */
  public static NowPlayingEvent artistClicked(String station, String artistUri) {
    return new ArtistClicked(station, artistUri);
  }

  /**
   * The event holds the given list itself, not a copy, so later changes to that list show through
   * the event.
   */
  public static NowPlayingEvent stationsChanged(List<?> stations) {
    return new StationsChanged(stations);
  }

  /**
   * {@code trackState} is null when nothing (or nothing with a title) plays.
   */
  public static NowPlayingEvent trackStateChanged(boolean playing,
      StationQueueAvailability queueAvailability, TrackState trackState) {
    return new TrackStateChanged(playing, queueAvailability, trackState);
  }

  public static NowPlayingEvent connectionStateChanged(Boolean connected) {
    return new ConnectionStateChanged(connected);
  }

  /** A click (or dismissal) that carries nothing but its kind. */
  public static final class Simple extends NowPlayingEvent {

    /**
     * There is one kind for each click or dismissal without arguments, matching the factories
     * above.
     */
    public enum Kind {
      LIKE, DISLIKE, BAR, PLAY_PAUSE, SKIP, SKIP_AD, PREVIOUS, ONBOARDING_DISMISSED, RETRY,
      FIVE_SECONDS_ACTION, UP_NEXT, UPSELL_ACTION, SEEK_FORWARD, SEEK_BACKWARDS
    }

    public final Kind kind;

    Simple(Kind kind) {
      this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
      // Two Simple events are equal exactly when their kinds match; instanceof also makes a null
      // argument unequal.
      return o instanceof Simple && ((Simple) o).kind == kind;
    }

    @Override
    public int hashCode() {
      return kind.hashCode();
    }
  }

  public static final class ViewShown extends NowPlayingEvent {

    public final LocalDateTime time;

    ViewShown(LocalDateTime time) {
      this.time = time;
    }
  }

  public static final class SeekFinished extends NowPlayingEvent {

    public final int progressMs;

    SeekFinished(int progressMs) {
      this.progressMs = progressMs;
    }
  }

  public static final class AddToPlaylistClicked extends NowPlayingEvent {

    public final String playlistUri;
    public final String trackUri;

    AddToPlaylistClicked(String playlistUri, String trackUri) {
      this.playlistUri = playlistUri;
      this.trackUri = trackUri;
    }
  }

  public static final class ArtistClicked extends NowPlayingEvent {

    public final String station;
    public final String artistUri;

    ArtistClicked(String station, String artistUri) {
      this.station = station;
      this.artistUri = artistUri;
    }
  }

  public static final class StationsChanged extends NowPlayingEvent {

    public final List<?> stations;

    StationsChanged(List<?> stations) {
      this.stations = stations;
    }

    @Override
    public boolean equals(Object o) {
      // Two StationsChanged events are equal when both lists are equal element by element, or when
      // both are null. hashCode agrees, because Objects.hashCode gives zero for null.
      return o instanceof StationsChanged
          && java.util.Objects.equals(((StationsChanged) o).stations, stations);
    }

    @Override
    public int hashCode() {
      return java.util.Objects.hashCode(stations);
    }
  }

  public static final class TrackStateChanged extends NowPlayingEvent {

    public final boolean playing;
    public final StationQueueAvailability queueAvailability;
    public final TrackState trackState;

    TrackStateChanged(boolean playing, StationQueueAvailability queueAvailability,
        TrackState trackState) {
      this.playing = playing;
      this.queueAvailability = queueAvailability;
      this.trackState = trackState;
    }
  }

  public static final class ConnectionStateChanged extends NowPlayingEvent {

    public final boolean connected;

    ConnectionStateChanged(Boolean connected) {
      // Unboxing here throws NullPointerException for a null argument, so the stored flag is
      // always true or false.
      this.connected = connected;
    }
  }
}
