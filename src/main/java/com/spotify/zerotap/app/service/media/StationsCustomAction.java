/*
 * Declares the four rating actions a media session can expose as custom playback actions. Each
 * pairs an action string with a display-text string resource and a drawable resource.
 */
package com.spotify.zerotap.app.service.media;

import android.content.res.Resources;
import android.support.v4.media.session.PlaybackStateCompat;

import com.spotify.zerotap.R;

public interface StationsCustomAction {
    public enum Action {

        THUMBS_UP("thumbs_up", R.string.cc_thumbs_up, R.drawable.btn_thumbs_up_selector),
        THUMBS_UP_REMOVE("thumbs_up_remove", R.string.cc_thumbs_up_remove, R.drawable.btn_thumbs_up_remove_selector),
        THUMBS_DOWN("thumbs_down", R.string.cc_thumbs_down, R.drawable.btn_thumbs_down_selector),
        THUMBS_DOWN_REMOVE("thumbs_down_remove", R.string.cc_thumbs_down_remove, R.drawable.btn_thumbs_down_remove_selector);

        private final String mAction;

        private final int mDisplayText;

        private final int mDrawable;

        Action(String action, int displayText, int drawable) {
            mAction = action;
            mDisplayText = displayText;
            mDrawable = drawable;
        }

        public PlaybackStateCompat.CustomAction toCustomAction(Resources resources) {
            // Only the display text is resolved through the given Resources; the drawable goes in
            // as a raw resource id. The action string is the id the session reports back when the
            // action is triggered.
            return new PlaybackStateCompat.CustomAction.Builder(mAction, resources.getString(mDisplayText), mDrawable).build();
        }
    }
}
