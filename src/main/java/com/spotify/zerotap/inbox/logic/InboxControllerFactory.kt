/*
 * Assembles the Mobius loop behind the inbox screen. The loop uses the shared update and init
 * functions, an effect handler built with the caller's action, and the injected event source. A
 * composite logger combines a migration message logger with logcat output. createController wraps
 * a fresh loop factory in an Android controller seeded with the given model, which InboxFeature
 * then binds to its view.
 */
package com.spotify.zerotap.inbox.logic

import com.spotify.mobius.Init as LoopInit
import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.Update as LoopUpdate
import com.spotify.mobius.android.AndroidLogger as LogcatLoggers
import com.spotify.mobius.android.MobiusAndroid as AndroidControllers
import com.spotify.mobius.extras.CompositeLogger as CompositeLoggers
import com.spotify.mobius.rx2.RxMobius as RxLoops
import unnamed.InboxEffect
import unnamed.InboxEvent
import unnamed.InboxEventSource
import unnamed.InboxModel
import unnamed.MigrationLogger as MobiusMessageLoggerFactory
import unnamed.MobiusMessageLogger
import unnamed.init
import unnamed.mapEvents
import unnamed.update

internal class InboxControllerFactory(
    private val effectHandler: InboxEffectHandler,
    private val inboxEventSource: InboxEventSource,
    private val mobiusMessageLoggerFactory: MobiusMessageLoggerFactory
) {

    /**
     * Each call builds a new loop factory, so controllers never share a loop.
     */
    fun createController(inboxModel: InboxModel, action: () -> Unit): MobiusLoop.Controller<InboxModel, InboxEvent> =
        AndroidControllers.controller(createLoop(action), inboxModel)

    /**
     * Event source, init and logger are layered onto the Rx loop factory, and init runs on the
     * starting model when the loop starts.
     */
    fun createLoop(action: () -> Unit): MobiusLoop.Factory<InboxModel, InboxEvent, InboxEffect> =
        RxLoops.loop(
            LoopUpdate<InboxModel, InboxEvent, InboxEffect> { model, event -> update(model, event) },
            effectHandler.create(
                action
            )
        )
            .eventSource(inboxEventSource.eventSource())
            .init(LoopInit<InboxModel, InboxEffect> { model -> init(model) })
            .logger(createLogger())

    /**
     * Each loop log call goes to both loggers, and logcat entries are tagged "InboxFeature".
     */
    fun createLogger(): MobiusLoop.Logger<InboxModel, InboxEvent, InboxEffect> =
        CompositeLoggers.from(
            mobiusMessageLoggerFactory.create(MobiusMessageLogger.EventMapper<InboxModel, InboxEvent> { model, event -> mapEvents(model, event) }),
            LogcatLoggers.tag("InboxFeature")
        )
}
