/*
 * Action that calls the supplied callback to show a station start error each time it runs; the
 * router registers it on the main-thread scheduler.
 */
package com.spotify.zerotap.inbox.logic

import io.reactivex.Scheduler
import io.reactivex.functions.Action
import com.spotify.mobius.rx2.RxMobius

internal class ShowStartStationErrorAction(
    py: RxMobius.SubtypeEffectHandlerBuilder<*, *>,
    scheduler: Scheduler,
    val showStartStationError: () -> Unit
) : Action {

    override fun run() {
        showStartStationError()
    }
}
