/*
 * Assembles the inbox Mobius loop and its controller. createLoop gives f14.a the InboxLogic update
 * function and an effect handler built with the error callback, then chains the event source's
 * scheduler, InboxLogic::init and the combined logger. createController passes that loop and the
 * starting model to wz3.a.
 */
package com.spotify.zerotap.inbox.v2.logic

import com.spotify.mobius.MobiusLoop
import unnamed.InboxEffect
import unnamed.InboxEvent
import unnamed.InboxEventSource
import unnamed.InboxLogger
import unnamed.InboxLogic
import unnamed.InboxModel
import unnamed.MigrationLogger
import unnamed.d04
import unnamed.f14
import unnamed.uz3
import unnamed.wz3

internal class InboxControllerFactory(
    private val effectHandler: InboxEffectHandler,
    private val inboxEventSource: InboxEventSource,
    private val mobiusMessageLoggerFactory: MigrationLogger
) {

    /**
     * A fresh loop is built on every call, so each controller gets its own effect handler bound to
     * the callback it was given.
     */
    fun createController(inboxModel: InboxModel, showStartGenreStationError: () -> Unit): MobiusLoop.g<InboxModel, InboxEvent> {
        val inboxLoop = createLoop(showStartGenreStationError)
        return wz3.a(inboxLoop, inboxModel)
    }

    // Combines the event-mapping logger with one tagged "InboxV2Feature"
    fun createLogger(): MobiusLoop.i<InboxModel, InboxEvent, InboxEffect> =
        d04.g(mobiusMessageLoggerFactory.wrap(InboxLogger::mapEvents), uz3.g("InboxV2Feature"))

    fun createLoop(showStartGenreStationError: () -> Unit): MobiusLoop.h<InboxModel, InboxEvent, InboxEffect> {
        return f14
            .a(InboxLogic::update, effectHandler.create(showStartGenreStationError))
            .e(inboxEventSource.scheduler())
            .g(InboxLogic::init)
            .b(createLogger())
    }
}
