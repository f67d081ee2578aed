package com.spotify.zerotap.inbox.logic

import com.spotify.mobius.MobiusLoop
import unnamed.AndroidControllers
import unnamed.CompositeLoggers
import unnamed.InboxEffect
import unnamed.InboxEvent
import unnamed.InboxEventSource
import unnamed.InboxModel
import unnamed.LogcatLoggers
import unnamed.LoopInit
import unnamed.LoopUpdate
import unnamed.MobiusMessageLogger
import unnamed.MobiusMessageLoggerFactory
import unnamed.RxLoops
import unnamed.init
import unnamed.mapEvents
import unnamed.update

class InboxControllerFactory(
    private val effectHandler: InboxEffectHandler,
    private val inboxEventSource: InboxEventSource,
    private val mobiusMessageLoggerFactory: MobiusMessageLoggerFactory
) {

    /**
     * The given model is the starting state, and init is applied to it when the loop starts.
     */
    fun createController(inboxModel: InboxModel, action: () -> Unit): MobiusLoop.Controller<InboxModel, InboxEvent> =
        AndroidControllers.controller(createLoop(action), inboxModel)

    /**
     * The action goes to the effect handler; InboxFeature passes its error snackbar here.
     */
    fun createLoop(action: () -> Unit): MobiusLoop.Factory<InboxModel, InboxEvent, InboxEffect> =
        RxLoops.loop(
            LoopUpdate { model, event -> update(model, event) },
            effectHandler.createEffectHandler(
                action
            )
        )
            .eventSource(inboxEventSource.eventSource())
            .init(LoopInit { model -> init(model) })
            .logger(createLogger())

    /**
     * Loop activity is sent to both the message logger and logcat under the tag "InboxFeature".
     */
    fun createLogger(): MobiusLoop.Logger<InboxModel, InboxEvent, InboxEffect> =
        CompositeLoggers.from(
            mobiusMessageLoggerFactory.create(MobiusMessageLogger.EventMapper { model, event -> mapEvents(model, event) }),
            LogcatLoggers.withTag("InboxFeature")
        )
}
