/*
 * Builds the station queue's Mobius loop. StationQueueLogic supplies both the init and the update
 * function, and the effect handler turns the three UI callbacks into the loop's effect
 * transformer. The builder also wires in the queue event source and a logger. createController
 * wraps that builder in an Android controller that starts from the Loading model.
 */
package com.spotify.zerotap.stationqueue.logic

import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.android.MobiusAndroid
import com.spotify.mobius.extras.CompositeLogger
import com.spotify.mobius.rx2.RxMobius
import unnamed.MigrationLogger
import unnamed.StationQueueEffect
import unnamed.StationQueueEvent
import unnamed.StationQueueLogMapper
import unnamed.StationQueueLogic
import unnamed.StationQueueModel

class StationQueueControllerFactory(
    private val stationQueueEventSource: StationQueueEventSource,
    private val effectHandler: StationQueueEffectHandler,
    private val mobiusMessageLoggerFactory: MigrationLogger,
) {
    /**
     * The controller owns the loop built by createLoop. Loading is only the starting model, so
     * StationQueueLogic's init can still replace it and issue effects when the loop starts.
     */
    fun createController(
        showLikeMessageAction: () -> Unit,
        showDislikeMessageAction: () -> Unit,
        showRestrictedTrackMessage: () -> Unit,
    ): MobiusLoop.Controller<StationQueueModel, StationQueueEvent> =
        MobiusAndroid.controller(
            createLoop(
                showLikeMessageAction,
                showDislikeMessageAction,
                showRestrictedTrackMessage,
            ),
            StationQueueModel.Loading,
        )

    fun createLoop(
        showLikeMessageAction: () -> Unit,
        showDislikeMessageAction: () -> Unit,
        showRestrictedTrackMessage: () -> Unit,
    ): MobiusLoop.Builder<StationQueueModel, StationQueueEvent, StationQueueEffect> {
        // StationQueueLogic serves as both the update function and the init of the loop
        val loopBuilder = RxMobius.loop(
            StationQueueLogic,
            effectHandler.createEffects(
                showLikeMessageAction,
                showDislikeMessageAction,
                showRestrictedTrackMessage,
            )
        )

        // Log output goes to two places: Android logging under a fixed tag, and the migration
        // logger, whose entries come from StationQueueLogMapper::mapEventToLog. Events from the
        // event source enter the loop alongside events dispatched by the UI.
        return loopBuilder.init(StationQueueLogic)
            .eventSource(stationQueueEventSource.create())
            .logger(CompositeLogger.from(AndroidLogger.tag("StationQueueFeature"), mobiusMessageLoggerFactory.create(StationQueueLogMapper::mapEventToLog)))
    }
}
