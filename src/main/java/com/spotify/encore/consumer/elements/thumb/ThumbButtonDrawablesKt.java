/*
 * Package-visible constants for thumb button drawables: the up and down icons in plain and
 * activated forms, plus the white accessory color resource applied to each one by
 * ThumbButtonDrawables.
 */
package com.spotify.encore.consumer.elements.thumb;

import com.spotify.encore.foundation.spotifyicon.SpotifyIconV2;

public final class ThumbButtonDrawablesKt {
    static final SpotifyIconV2 UP_ICON = SpotifyIconV2.THUMBS_UP;
    static final SpotifyIconV2 ACTIVATED_UP_ICON = SpotifyIconV2.THUMBS_UP_ACTIVE;
    static final SpotifyIconV2 DOWN_ICON = SpotifyIconV2.THUMBS_DOWN;
    static final SpotifyIconV2 ACTIVATED_DOWN_ICON = SpotifyIconV2.THUMBS_DOWN_ACTIVE;

    static final int COLOR_RES = com.spotify.encore.consumer.elements.R.color.encore_accessory_white;

    private ThumbButtonDrawablesKt() { }
}
