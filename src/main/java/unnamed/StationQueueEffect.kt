/*
 * Lists every effect the station queue update can emit. Feedback effects carry the station and
 * track uris, skips carry the target queue track, and the objects carry no data.
 */
package unnamed

/**
 * Effects of the station queue loop.
 */
sealed class StationQueueEffect {
    /**
     * Values stay private and are read through the accessor functions. As data classes, two
     * effects with equal uris are equal, which matters because the update collects effects into a
     * set.
     */
    data class LikeTrack(private val station: String, private val track: String) : StationQueueEffect() {
        fun stationUri() = station
        fun trackUri() = track
    }

    data class UnlikeTrack(private val station: String, private val track: String) : StationQueueEffect() {
        fun stationUri() = station
        fun trackUri() = track
    }

    data class BanTrack(private val station: String, private val track: String) : StationQueueEffect() {
        fun stationUri() = station
        fun trackUri() = track
    }

    data class UnbanTrack(private val station: String, private val track: String) : StationQueueEffect() {
        fun stationUri() = station
        fun trackUri() = track
    }

    data class SkipForwardToTrack(private val queueTrack: QueueTrack) : StationQueueEffect() {
        fun track() = queueTrack
    }

    data class SkipBackToTrack(private val queueTrack: QueueTrack) : StationQueueEffect() {
        fun track() = queueTrack
    }

    object ReplayCurrentTrack : StationQueueEffect()
    object CloseQueue : StationQueueEffect()
    object ShowLikeMessage : StationQueueEffect()
    object ShowDislikeMessage : StationQueueEffect()
    object ShowRestrictedTrackMessage : StationQueueEffect()
    object Undo : StationQueueEffect()
    object CancelUndo : StationQueueEffect()
}
