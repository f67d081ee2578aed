package com.spotify.zerotap.radio.utils;

import android.content.res.Resources;
import android.support.v4.media.session.PlaybackStateCompat;

import unnamed.StationsDrawables;
import unnamed.StationsStrings;

/**
 * Listing of all possible {@link PlaybackStateCompat.CustomAction}s that can be in a {@link
 * PlaybackStateCompat}.
 */
public enum StationsCustomAction$Action {
  /**
   * Each constant pairs the action id sent through the media session with a drawable id and a
   * string id; both ids are Android resource ids.
   */
  THUMBS_UP("thumbs_up", StationsDrawables.thumbsUp, StationsStrings.thumbsUp),
  THUMBS_UP_REMOVE("thumbs_up_remove", StationsDrawables.thumbsUpRemove, StationsStrings.thumbsUpRemove),
  THUMBS_DOWN("thumbs_down", StationsDrawables.thumbsDown, StationsStrings.thumbsDown),
  THUMBS_DOWN_REMOVE("thumbs_down_remove", StationsDrawables.thumbsDownRemove, StationsStrings.thumbsDownRemove),
  /**
   * This reuses the thumbs-down-remove icon and label, so it looks like THUMBS_DOWN_REMOVE but
   * reports its own action id.
   */
  UNDO_BAN_TRACK("undo_ban_track_action", StationsDrawables.thumbsDownRemove, StationsStrings.thumbsDownRemove),
  SKIP_15("skip_15", StationsDrawables.skip15, StationsStrings.skip15),
  BACK_15("back_15", StationsDrawables.back15, StationsStrings.back15);

  private final int mDisplayText;
  private final int mDrawable;
  private final String mAction;

  /**
   * The drawable id comes before the display-text id, so swapping the two resource arguments still
   * compiles.
   */
  StationsCustomAction$Action(final String title, final int drawable, final int displayText) {
    this.mAction = title;
    this.mDisplayText = displayText;
    this.mDrawable = drawable;
  }


  /**
   * Creates the {@link PlaybackStateCompat.CustomAction} from one of the enum values
   *
   * @param res {@link Resources} to use for displaying the text label.
   */
  public PlaybackStateCompat.CustomAction createCustomAction(Resources res) {
    // The label is resolved once, here, with the given Resources.
    return new PlaybackStateCompat.CustomAction.Builder(mAction, res.getString(mDisplayText), mDrawable)
        .build();
  }

}
