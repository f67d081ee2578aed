package unnamed

/**
 * The player's playback state as the station queue reads it: only its restrictions (null when
 * the player gives none).
 */
interface PlaybackState2 {
    fun restrictions(): Restrictions?

    /** What the player does not allow now. */
    interface Restrictions {
        /** Whether a track further down the queue may not be skipped to. */
        fun disallowSkippingToQueueItem(): Boolean
    }
}
