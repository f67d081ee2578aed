/*
 * Holds the colour resource and the two icons used for the ENABLE and ENABLED bell drawables.
 */
package com.spotify.encore.consumer.elements.bellbutton;

import com.spotify.encore.consumer.elements.R;
import com.spotify.encore.foundation.spotifyicon.SpotifyIconV2;

public final class BellButtonDrawablesKt {
    static final int COLOR = R.color.encore_button_white;
    /**
     * ENABLE gets the plain notifications icon and ENABLED gets the active one.
     */
    static final SpotifyIconV2 ENABLE_ICON;
    static final SpotifyIconV2 ENABLED_ICON;

    static {
        SpotifyIconV2 icon = SpotifyIconV2.NOTIFICATIONS;
        ENABLE_ICON = icon;
        icon = SpotifyIconV2.NOTIFICATIONS_ACTIVE;
        ENABLED_ICON = icon;
    }
}
