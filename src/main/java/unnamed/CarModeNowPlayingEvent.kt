package unnamed

import org.threeten.bp.LocalDateTime

/**
 * Events of the car-mode now-playing loop: the user's clicks on the now-playing controls, each
 * with the time it happened.
 */
sealed class CarModeNowPlayingEvent {
    abstract val time: LocalDateTime

    data class PlayPauseClicked(override val time: LocalDateTime) : CarModeNowPlayingEvent()
    data class ThumbsUpClicked(override val time: LocalDateTime) : CarModeNowPlayingEvent()
    data class ThumbsDownClicked(override val time: LocalDateTime) : CarModeNowPlayingEvent()
    data class SkipForwardClicked(override val time: LocalDateTime) : CarModeNowPlayingEvent()
    data class SkipBackClicked(override val time: LocalDateTime) : CarModeNowPlayingEvent()
    data class SeekForwardClicked(override val time: LocalDateTime) : CarModeNowPlayingEvent()
    data class SeekBackwardsClicked(override val time: LocalDateTime) : CarModeNowPlayingEvent()
}
