/*
 * Supplies equality predicates that decide when consecutive media metadata or playback states
 * count as the same, comparing only selected fields rather than whole objects. The metadata
 * predicate checks a fixed set of standard and app-specific keys. The playback predicate checks
 * state, position, actions and buffered position, and compares custom action lists element by
 * element through a private helper.
 */
package com.spotify.zerotap.service.media

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

private fun areCustomActionListsEqual(
    prev: List<PlaybackStateCompat.CustomAction>,
    curr: List<PlaybackStateCompat.CustomAction>
): Boolean {
    // Lists of different length are unequal up front, because zip would silently drop the extra
    // elements.
    if (prev.size != curr.size) return false
    // Pairs are matched by index, so the same actions in a different order compare unequal.
    return prev.zip(curr).all { (action1, action2) ->
        action1.action == action2.action &&
                action1.extras == action2.extras &&
                action1.icon == action2.icon
    }
}

/**
 * Provides a function that determines when two MediaMetadataCompats are equal.
 */
internal fun areMediaMetadataEqual(): (MediaMetadataCompat, MediaMetadataCompat) -> Boolean {
    // A key missing from both objects reads as null for strings or 0 for longs, so it compares
    // equal. Keys not listed here never affect the result.
    return { prev: MediaMetadataCompat, curr: MediaMetadataCompat ->
        prev.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ==
                curr.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) &&
                prev.getString(MediaMetadataCompat.METADATA_KEY_TITLE) ==
                curr.getString(MediaMetadataCompat.METADATA_KEY_TITLE) &&
                prev.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) ==
                curr.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) &&
                prev.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ==
                curr.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) &&
                prev.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI) ==
                curr.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI) &&
                prev.getLong(MediaMetadataCompat.METADATA_KEY_ADVERTISEMENT) ==
                curr.getLong(MediaMetadataCompat.METADATA_KEY_ADVERTISEMENT) &&
                prev.getString("zerotap.player.metadata.CONTEXT_URI") ==
                curr.getString("zerotap.player.metadata.CONTEXT_URI") &&
                prev.getString("zerotap.player.metadata.CONTEXT_NAME") ==
                curr.getString("zerotap.player.metadata.CONTEXT_NAME") &&
                prev.getLong("zerotap.player.metadata.RATING") ==
                curr.getLong("zerotap.player.metadata.RATING") &&
                prev.getString("zerotap.player.metadata.KEY_AD_CLICK_URL") ==
                curr.getString("zerotap.player.metadata.KEY_AD_CLICK_URL")
    }
}

/**
 * Provides a function that determines when two PlaybackStateCompats are equal.
 */
internal fun arePlaybackStatesEqual(): (PlaybackStateCompat, PlaybackStateCompat) -> Boolean {
    // Position is compared exactly, so any change in reported position makes the states unequal;
    // update time and playback speed are not compared.
    return { prev: PlaybackStateCompat, curr: PlaybackStateCompat ->
        prev.state == curr.state &&
                prev.position == curr.position &&
                prev.actions == curr.actions &&
                prev.bufferedPosition == curr.bufferedPosition &&
                areCustomActionListsEqual(prev.customActions, curr.customActions)
    }
}
