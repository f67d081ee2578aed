/*
 * Keeps skip-education feedback flags per username in an in-memory map: each setter fetches the
 * user's FeedbackState, sets one flag through a mutating lambda and stores it back.
 */
package com.spotify.zerotap.nowplaying.v2.store

import unnamed.FeedbackState
import unnamed.SkipEducationStore

class SessionNowPlayingBarSkipEducationStore : SkipEducationStore {
    private val sessions = mutableMapOf<String, FeedbackState>()

    override fun setSeenSkipTooFastFeedback(username: String) {
        updateFeedbackState(username) { it.setSeenSkipTooFast(true) }
    }

    override fun hasSeenSkipFeedback(username: String): Boolean {
        return getFeedbackState(username).isSkipFeedbackSeen
    }

    override fun setSeenOpenUpNextFeedback(username: String) {
        updateFeedbackState(username) { it.setSeenOpenUpNext(true) }
    }

    override fun setSeenFirstSkipFeedback(username: String) {
        updateFeedbackState(username) { it.setSeenFirstSkip(true) }
    }

    private fun getFeedbackState(username: String): FeedbackState {
        // An unknown username yields a fresh default FeedbackState that is not stored, so reads
        // never add map entries.
        return sessions[username] ?: FeedbackState()
    }

    private fun updateFeedbackState(username: String, update: (FeedbackState) -> Unit) {
        val state = getFeedbackState(username)
        update(state)
        // Writing back is needed because a freshly created state is not in the map yet.
        sessions[username] = state
    }
}
