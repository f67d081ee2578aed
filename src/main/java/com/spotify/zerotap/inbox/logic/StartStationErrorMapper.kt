/*
 * Maps any station start failure to the single StartStationFailed event, logging the error at
 * debug level so the effect stream continues.
 */
package com.spotify.zerotap.inbox.logic

import com.spotify.base.java.logging.Logger
import io.reactivex.functions.Function
import unnamed.InboxEvent

internal class StartStationErrorMapper<T, R> : Function<Throwable, InboxEvent.StartStationFailed> {

    override fun apply(error: Throwable): InboxEvent.StartStationFailed {
        Logger.d("Failed to start station. Error: %s", error)
        return InboxEvent.StartStationFailed
    }

    companion object {
        /**
         * Shared instance used by onErrorReturn in handleStartStation.
         */
        val instance = StartStationErrorMapper<Any, Any>()
    }
}
