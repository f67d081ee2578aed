package unnamed

/**
 * One row of the station queue: a track of the station with its like state and whether it is the
 * one playing. [uid] identifies the row in the queue; [uri] is the track's.
 */
data class QueueTrack(
    val uid: String,
    val uri: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String?,
    val isExplicit: Boolean,
    val isDimmed: Boolean,
    val likeState: LikeState,
    val playbackState: PlaybackState
) {
    /** Whether a queued track is the current one, and if so whether it plays. */
    enum class PlaybackState { Idle, Paused, Playing }
}

/** The user's feedback on a queued track. */
enum class LikeState { None, Liked, Disliked }
