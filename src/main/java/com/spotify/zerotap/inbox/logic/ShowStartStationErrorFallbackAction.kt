/*
 * Action used when no main-thread scheduler is available; it calls the same station start error
 * callback.
 */
package com.spotify.zerotap.inbox.logic

import io.reactivex.Scheduler
import io.reactivex.functions.Action

internal class ShowStartStationErrorFallbackAction(
    scheduler: Scheduler?,
    val showStartStationError: () -> Unit
) : Action {

    override fun run() {
        showStartStationError()
    }
}
