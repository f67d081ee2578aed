/*
 * Builds the static bell image for a bell state: a tinted icon drawable for ENABLE and ENABLED,
 * and a drawable resource for ENABLE_WITH_UPDATES. Callers use the shared INSTANCE, and the icons
 * and colour come from BellButtonDrawablesKt.
 */
package com.spotify.encore.consumer.elements.bellbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.spotify.encore.consumer.elements.R;
import com.spotify.encore.foundation.spotifyicon.SpotifyIconV2;
import com.spotify.paste.spotifyicon.SpotifyIconDrawable;

import kotlin.NoWhenBranchMatchedException;

import androidx.core.content.ContextCompat;

public final class BellButtonDrawables {
    public static final BellButtonDrawables INSTANCE = new BellButtonDrawables();

    private BellButtonDrawables() {
    }

    /**
     * iconSize affects only the two icon cases; the ENABLE_WITH_UPDATES resource keeps its own
     * size and colour.
     */
    public final Drawable createDrawable(Context context, BellButton.State state, float iconSize) {
        switch(state) {
            case ENABLE:
                return createSpotifyIcon(context, BellButtonDrawablesKt.ENABLE_ICON, iconSize);
            case ENABLED:
                return createSpotifyIcon(context, BellButtonDrawablesKt.ENABLED_ICON, iconSize);
            case ENABLE_WITH_UPDATES:
                return ContextCompat.getDrawable(context, R.drawable.bell_button_active_notification_icon);
            default:
                // Reached only for a state outside the three cases above.
                throw new NoWhenBranchMatchedException();
        }
    }

    private Drawable createSpotifyIcon(Context context, SpotifyIconV2 icon, float iconSize) {
        SpotifyIconDrawable drawable = new SpotifyIconDrawable(context, icon, iconSize);
        // The colour resource is resolved against the given context, so the tint follows that
        // context's resources.
        drawable.setColor(ContextCompat.getColor(context, BellButtonDrawablesKt.COLOR));
        return drawable;
    }
}
