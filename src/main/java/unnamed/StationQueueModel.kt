package unnamed

/**
 * The station queue loop's model: loading until the first queue arrives, then the queue with the
 * index of the current track and the track whose dislike can still be undone.
 */
sealed class StationQueueModel {
    object Loading : StationQueueModel()

    data class Loaded(
        val stationUri: String,
        val title: String,
        val tracks: List<QueueTrack>,
        val position: Int,
        val backgroundColor: String?,
        val undoableDislike: QueueTrack? = null
    ) : StationQueueModel()
}
