/*
 * Turns any failure while fetching inbox messages into the single LoadInboxMessagesFailed event,
 * logging the throwable as an error first.
 */
package com.spotify.zerotap.inbox.logic

import com.spotify.base.java.logging.Logger
import io.reactivex.functions.Function
import unnamed.InboxEvent

internal class FetchInboxMessagesErrorMapper<T, R> : Function<Throwable, InboxEvent.LoadInboxMessagesFailed> {

    override fun apply(throwable: Throwable): InboxEvent.LoadInboxMessagesFailed {
        Logger.e(throwable, "Error loading inbox messages")
        return InboxEvent.LoadInboxMessagesFailed
    }

    companion object {
        /**
         * Shared stateless instance passed to onErrorReturn in the fetch handler.
         */
        val instance = FetchInboxMessagesErrorMapper<Any, Any>()
    }
}
