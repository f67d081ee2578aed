/*
 * Lists the five kinds of item a context menu can describe, each tied to the string resource used
 * for its button's content description.
 */
package com.spotify.encore.consumer.elements.contextmenu;

import androidx.annotation.StringRes;

import com.spotify.encore.consumer.elements.R;

public enum ContextMenuType {
    TRACK(
        R.string.show_context_menu_content_description_track
    ),
    EPISODE(
        R.string.show_context_menu_content_description_episode
    ),
    ALBUM(
        R.string.show_context_menu_content_description_album
    ),
    ARTIST(
        R.string.show_context_menu_content_description_artist
    ),
    PLAYLIST(
        R.string.show_context_menu_content_description_playlist
    );

    /**
     * Each constant passes its own resource id, so adding a type needs a matching string resource.
     */
    ContextMenuType(final int contentDescriptionResourceId) {
        this.contentDescriptionResourceId = contentDescriptionResourceId;
    }

    @StringRes
    private final int contentDescriptionResourceId;

    /**
     * The formatter reads this as the format string it passes to Resources.getString.
     */
    @StringRes
    public final int getContentDescriptionResourceId() {
        return contentDescriptionResourceId;
    }
}
