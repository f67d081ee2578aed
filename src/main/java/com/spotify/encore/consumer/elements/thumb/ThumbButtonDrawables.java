/*
 * Builds the drawable for a thumb button. It picks one of four icons from the button type and
 * activation state, then renders that icon through ActionIconUtils in one fixed color at the
 * requested size. The icon and color constants come from ThumbButtonDrawablesKt.
 */
package com.spotify.encore.consumer.elements.thumb;

import static com.spotify.encore.consumer.elements.thumb.ThumbButtonDrawablesKt.ACTIVATED_DOWN_ICON;
import static com.spotify.encore.consumer.elements.thumb.ThumbButtonDrawablesKt.ACTIVATED_UP_ICON;
import static com.spotify.encore.consumer.elements.thumb.ThumbButtonDrawablesKt.COLOR_RES;
import static com.spotify.encore.consumer.elements.thumb.ThumbButtonDrawablesKt.DOWN_ICON;
import static com.spotify.encore.consumer.elements.thumb.ThumbButtonDrawablesKt.UP_ICON;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.spotify.encore.consumer.elements.ActionIconUtils;
import com.spotify.encore.foundation.spotifyicon.SpotifyIconV2;

public final class ThumbButtonDrawables {

    /**
     * A single shared instance; the private constructor keeps any other from being created.
     */
    public static final ThumbButtonDrawables INSTANCE = new ThumbButtonDrawables();

    private ThumbButtonDrawables() { }

    /**
     * The float size is cast to int, which truncates it, so 23.9 becomes 23.
     */
    @NonNull
    public Drawable createDrawable(Context context,
                                          ThumbButtonType type,
                                          ThumbButtonState state,
                                          float size) {
        return ActionIconUtils.getIconDrawable(
            context,
            getIcon(type, state),
            COLOR_RES,
            (int) size
        );
    }

    /**
     * Checks type and state pairs in order; for example, UP with ACTIVATED fails the first test
     * and matches the second, giving ACTIVATED_UP_ICON.
     */
    @NonNull
    private SpotifyIconV2 getIcon(final ThumbButtonType type, final ThumbButtonState state) {
        SpotifyIconV2 icon;

        if (type == ThumbButtonType.UP && state == ThumbButtonState.NOT_ACTIVATED) {
            icon = UP_ICON;
        } else if (type == ThumbButtonType.UP && state == ThumbButtonState.ACTIVATED) {
            icon = ACTIVATED_UP_ICON;
        } else if (type == ThumbButtonType.DOWN && state == ThumbButtonState.NOT_ACTIVATED) {
            icon = DOWN_ICON;
        } else {
            // This branch also catches every pair not matched above, including a null type or
            // state, so the method never returns null.
            icon = ACTIVATED_DOWN_ICON;
        }

        return icon;
    }
}
