/*
 * Four kinds of change that feed the media session, each carrying the new value: login state,
 * playback state, track metadata and the active device.
 */
package unnamed

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

/**
 * The events that drive the media session (service/media/MediaSessionEventSources).
 */
sealed class MediaSessionEvent {

    data class LoggedInStateChanged(val loggedIn: Boolean) : MediaSessionEvent()

    data class PlaybackStateChanged(val playbackState: PlaybackStateCompat) : MediaSessionEvent()

    data class MediaMetadataChanged(val metadata: MediaMetadataCompat) : MediaSessionEvent()

    /**
     * Carries the device's values together, so one event updates the playing flag and both volume
     * numbers at once.
     */
    data class ActiveDeviceChanged(
        val isPlayingOnSelf: Boolean,
        val volumeSteps: Int,
        val volume: Int
    ) : MediaSessionEvent()
}
