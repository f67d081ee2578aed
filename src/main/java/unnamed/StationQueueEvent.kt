package unnamed

/**
 * Events of the station queue loop.
 */
sealed class StationQueueEvent {
    /** The queue of the current station, as the event source maps it from the player. */
    data class QueueUpdated(
        val stationUri: String,
        val title: String,
        val tracks: List<QueueTrack>,
        val position: Int,
        val backgroundColor: String?
    ) : StationQueueEvent()

    /** The track with this uid was picked: play it. */
    data class TrackSelection(val uid: String) : StationQueueEvent()

    /** The track with this uid was disliked: it leaves the station. */
    data class TrackRemoval(val uid: String) : StationQueueEvent()

    /** The track at this position of the queue was picked: play it. */
    data class Position(val position: Int) : StationQueueEvent()

    /** Undo the last dislike; with none to undo, leave the queue. */
    object UndoDislike : StationQueueEvent()

    /** The user asked what the queue's restrictions are. */
    object Info : StationQueueEvent()

    /** The pending undo was given up. */
    object UndoCancelled : StationQueueEvent()

    /** The player moved to another track. */
    object PlaybackChanged : StationQueueEvent()
}
