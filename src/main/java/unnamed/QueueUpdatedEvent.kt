package unnamed

import com.spotify.player.model.PlayerQueue

/**
 * Everything the station queue is made from, at one moment: the player's queue, the station,
 * the liked and banned tracks, and the two restrictions.
 */
data class QueueUpdatedEvent(
    val queue: PlayerQueue,
    val context: ContextInfo,
    val feedbackUris: FeedbackUris,
    val areExplicitTracksRestricted: Boolean,
    val disallowSkippingToQueueItem: Boolean
)

/** The station the queue plays: its uri, title and background colour (a colour string). */
data class ContextInfo(val stationUri: String, val title: String, val backgroundColor: String?)

/** The uris of the station's liked and banned tracks. */
data class FeedbackUris(val likedTrackUris: Set<String>, val bannedTrackUris: Set<String>)
