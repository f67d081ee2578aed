package unnamed

/**
 * Remembers, per user, which skip hints of the now-playing bar the user has seen.
 */
interface SkipEducationStore {
    fun setSeenSkipTooFastFeedback(username: String)
    fun hasSeenSkipFeedback(username: String): Boolean
    fun setSeenOpenUpNextFeedback(username: String)
    fun setSeenFirstSkipFeedback(username: String)
}
