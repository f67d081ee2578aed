package com.spotify.zerotap.nowplaying.logic

import org.threeten.bp.LocalDateTime

/**
 * Events of the now-playing loop (the newer versions' now-playing screen and bar). The program's
 * own `unnamed.NowPlayingEvent` is another thing (its MVI now-playing section).
 */
sealed class NowPlayingEvent {
    /** The now-playing view was shown, at [time]. */
    data class ViewShown(val time: LocalDateTime) : NowPlayingEvent()
    object LikeClicked : NowPlayingEvent()
    object DislikeClicked : NowPlayingEvent()
    object BarClicked : NowPlayingEvent()
    object PlayPauseClicked : NowPlayingEvent()
    object SkipClicked : NowPlayingEvent()
    object SkipAdClicked : NowPlayingEvent()
    object PreviousClicked : NowPlayingEvent()
    data class ArtistClicked(val station: String, val artistUri: String) : NowPlayingEvent()
    object OnboardingDismissed : NowPlayingEvent()
    object RetryClicked : NowPlayingEvent()

    companion object {
        @JvmStatic fun viewShown(time: LocalDateTime): NowPlayingEvent = ViewShown(time)
        @JvmStatic fun likeClicked(): NowPlayingEvent = LikeClicked
        @JvmStatic fun dislikeClicked(): NowPlayingEvent = DislikeClicked
        @JvmStatic fun barClicked(): NowPlayingEvent = BarClicked
        @JvmStatic fun playPauseClicked(): NowPlayingEvent = PlayPauseClicked
        @JvmStatic fun skipClicked(): NowPlayingEvent = SkipClicked
        @JvmStatic fun skipAdClicked(): NowPlayingEvent = SkipAdClicked
        @JvmStatic fun previousClicked(): NowPlayingEvent = PreviousClicked
        @JvmStatic fun artistClicked(station: String, artistUri: String): NowPlayingEvent = ArtistClicked(station, artistUri)
        @JvmStatic fun onboardingDismissed(): NowPlayingEvent = OnboardingDismissed
        @JvmStatic fun retryClicked(): NowPlayingEvent = RetryClicked
    }
}
