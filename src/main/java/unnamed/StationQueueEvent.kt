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

    /** The dislike button of the track with this uid: it leaves the station. */
    data class TrackSelection(val uid: String) : StationQueueEvent()

    /** The like button of the track with this uid: like it, or unlike it when liked. */
    data class TrackRemoval(val uid: String) : StationQueueEvent()

    /** The track at this position of the queue was picked: play it. */
    data class Position(val position: Int) : StationQueueEvent()

    /** The close button or back: leave the queue. */
    object UndoDislike : StationQueueEvent()

    /** The snackbar's undo: undo the last dislike. */
    object Info : StationQueueEvent()

    /** The pending undo was given up. */
    object UndoCancelled : StationQueueEvent()

    /** The player moved to another track. */
    object PlaybackChanged : StationQueueEvent()
}
