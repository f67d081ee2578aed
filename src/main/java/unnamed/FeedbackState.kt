package unnamed

/**
 * Which skip hints one user has seen (a fresh state has seen none). The skip feedback counts as
 * seen once the first-skip hint was.
 */
class FeedbackState {
    var seenSkipTooFast = false
        private set
    var seenOpenUpNext = false
        private set
    var seenFirstSkip = false
        private set

    val isSkipFeedbackSeen: Boolean
        get() = seenFirstSkip

    fun setSeenSkipTooFast(seen: Boolean) {
        seenSkipTooFast = seen
    }

    fun setSeenOpenUpNext(seen: Boolean) {
        seenOpenUpNext = seen
    }

    fun setSeenFirstSkip(seen: Boolean) {
        seenFirstSkip = seen
    }
}
