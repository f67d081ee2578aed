/*
 * Holds an immutable snapshot of everything the player notification displays, with a nested
 * MediaInfo for the track's duration and names. Each of the two builders collects values through
 * chained setters, and build copies them into a new instance, so one builder can produce several
 * states. Anything left unset is null or false, and a MediaInfo duration defaults to 0.
 */
package unnamed

import android.graphics.Bitmap

/**
 * What the player notification shows: the track, its context, what can be done with it, and the
 * media info of the track.
 */
data class NotificationState(
    val title: String?,
    val subtitle: String?,
    val contextTitle: String?,
    val uri: String?,
    val playing: Boolean,
    val adOrInterruption: Boolean,
    val explicit: Boolean,
    val playable: Boolean,
    val canSkipNext: Boolean,
    val canPlayPause: Boolean,
    val canSkipPrevious: Boolean,
    val mediaInfo: MediaInfo?,
    val enabled: Boolean,
    val episode: Boolean,
    val image: Bitmap?
) {
    /**
     * Each setter returns the builder through apply, allowing chains such as
     * builder().title(t).playing(true).build(). Calling a setter twice keeps the last value.
     */
    class Builder {
        private var title: String? = null
        private var subtitle: String? = null
        private var contextTitle: String? = null
        private var uri: String? = null
        /**
         * Flags default to false, so a state built with no calls is not playing, not playable and
         * offers no controls.
         */
        private var playing = false
        private var adOrInterruption = false
        private var explicit = false
        private var playable = false
        private var canSkipNext = false
        private var canPlayPause = false
        private var canSkipPrevious = false
        private var mediaInfo: MediaInfo? = null
        private var enabled = false
        private var episode = false
        private var image: Bitmap? = null

        fun title(title: String?) = apply { this.title = title }
        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        fun contextTitle(contextTitle: String?) = apply { this.contextTitle = contextTitle }
        fun uri(uri: String?) = apply { this.uri = uri }
        fun playing(playing: Boolean) = apply { this.playing = playing }
        fun adOrInterruption(adOrInterruption: Boolean) = apply { this.adOrInterruption = adOrInterruption }
        fun explicit(explicit: Boolean) = apply { this.explicit = explicit }
        fun playable(playable: Boolean) = apply { this.playable = playable }
        fun canSkipNext(canSkipNext: Boolean) = apply { this.canSkipNext = canSkipNext }
        fun canPlayPause(canPlayPause: Boolean) = apply { this.canPlayPause = canPlayPause }
        fun canSkipPrevious(canSkipPrevious: Boolean) = apply { this.canSkipPrevious = canSkipPrevious }
        fun mediaInfo(mediaInfo: MediaInfo?) = apply { this.mediaInfo = mediaInfo }
        fun enabled(enabled: Boolean) = apply { this.enabled = enabled }
        fun episode(episode: Boolean) = apply { this.episode = episode }
        fun image(image: Bitmap?) = apply { this.image = image }

        /**
         * Arguments are positional and follow the constructor's order. Reordering properties here
         * or above would silently swap values of the same type, such as two Booleans.
         */
        fun build() = NotificationState(
            title, subtitle, contextTitle, uri, playing, adOrInterruption, explicit, playable,
            canSkipNext, canPlayPause, canSkipPrevious, mediaInfo, enabled, episode, image
        )
    }

    /** The track's media info: duration (ms), name, artist and title. */
    data class MediaInfo(
        val duration: Long,
        val name: String?,
        val artistName: String?,
        val title: String?
    ) {
        class Builder {
            /**
             * Duration starts at 0 ms, so a MediaInfo built without it reports zero length.
             */
            private var duration = 0L
            private var name: String? = null
            private var artistName: String? = null
            private var title: String? = null

            fun duration(duration: Long) = apply { this.duration = duration }
            fun name(name: String?) = apply { this.name = name }
            fun artistName(artistName: String?) = apply { this.artistName = artistName }
            fun title(title: String?) = apply { this.title = title }

            fun build() = MediaInfo(duration, name, artistName, title)
        }

        companion object {
            fun builder() = Builder()
        }
    }

    /**
     * builder() returns a fresh builder on each call, so notifications share no builder state.
     */
    companion object {
        fun builder() = Builder()
    }
}
