package unnamed

/**
 * What the station queue screen shows: nothing yet, or the queue with its title, the position of
 * the current track and the background colour (a colour string).
 */
sealed class StationQueueViewState {
    object Empty : StationQueueViewState()

    data class Content(
        val title: String,
        val tracks: List<QueueTrack>,
        val position: Int,
        val backgroundColor: String?
    ) : StationQueueViewState()
}

/** The same view state under the name the station queue screen uses. */
typealias StationQueueViewModel = StationQueueViewState
