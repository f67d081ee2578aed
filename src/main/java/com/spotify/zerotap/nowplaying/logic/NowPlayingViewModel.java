package com.spotify.zerotap.nowplaying.logic;

import android.graphics.Bitmap;
import android.text.Spannable;

import unnamed.AlbumArtState;
import unnamed.Consumer;
import unnamed.NowPlayingProgress;
import unnamed.TransitionEvent;

/**
 * What the now-playing views show: texts, album art, progress and the state of each control.
 * The now-playing bar reads the plain accessors; the car-mode view reads the {@code is...} names,
 * which give the same values.
 */
public abstract class NowPlayingViewModel {

  /** The up-next button: shown and clickable, shown but disabled, or not shown at all. */
  public enum UpNextState {
    ENABLED, DISABLED, INVISIBLE
  }

  /**
   * Which pair of buttons sits beside play/pause: the seek buttons (seek +/-) or the thumbs
   * buttons (like/dislike).
   */
  public enum ControlsState {
    SEEK, THUMBS;

    public void dispatch(Runnable seek, Runnable thumbs) {
      if (this == SEEK) {
        seek.run();
      } else {
        thumbs.run();
      }
    }
  }

  public abstract boolean isLoading();

  public abstract ControlsState controlsState();

  public abstract UpNextState upNextState();

  public abstract NowPlayingProgress progressBar();

  public abstract boolean progressEnabled();

  public abstract Spannable title();

  public abstract Spannable artist();

  public abstract Spannable station();

  /** A decoded album image, or null when {@link #albumArt()} is to be shown. */
  public abstract Bitmap albumBitmap();

  public abstract AlbumArtState albumArt();

  public abstract String albumArtUri();

  public abstract int albumArtPlaceholder();

  public abstract boolean isAlbumArtLoading();

  public abstract int accentColor();

  public abstract boolean hasError();

  public abstract boolean hasRetry();

  public abstract boolean thumbsUpEnabled();

  public abstract boolean thumbsDownEnabled();

  public abstract boolean playPauseEnabled();

  public abstract boolean skipEnabled();

  public abstract boolean skipPrevEnabled();

  public abstract boolean seekEnabled();

  public abstract boolean thumbsUpSelected();

  public abstract boolean thumbsDownSelected();

  public abstract boolean playing();

  public final boolean isThumbsUpEnabled() {
    return thumbsUpEnabled();
  }

  public final boolean isThumbsDownEnabled() {
    return thumbsDownEnabled();
  }

  public final boolean isPlayPauseEnabled() {
    return playPauseEnabled();
  }

  public final boolean isSkipForwardEnabled() {
    return skipEnabled();
  }

  public final boolean isSkipBackEnabled() {
    return skipPrevEnabled();
  }

  public final boolean isSeekEnabled() {
    return seekEnabled();
  }

  public final boolean isThumbsUpSelected() {
    return thumbsUpSelected();
  }

  public final boolean isThumbsDownSelected() {
    return thumbsDownSelected();
  }

  public final boolean isPlayPauseSelected() {
    return playing();
  }

  /**
   * The seek buttons are shown (ShowEvent) in the seek controls state and hidden (HideEvent) in
   * the thumbs state.
   */
  public final TransitionEvent transitionEvent() {
    return controlsState() == ControlsState.SEEK ? TransitionEvent.show() : TransitionEvent.hide();
  }
}
