package com.spotify.android.connect.cast.connection

import com.spotify.android.connect.cast.connection.effecthandlers.CastEffectHandler
import com.spotify.android.connect.cast.connection.eventsources.CastEventSource
import com.spotify.mobius.MobiusLoop
import unnamed.CastAvailability
import unnamed.CastEffect
import unnamed.CastEvent
import unnamed.CastModel
import unnamed.CastUpdate
import unnamed.ad8
import unnamed.f14
import unnamed.pz3
import unnamed.uz3

/**
 *  This class is responsible for the client-side communication with the Connect receiver App via
 *  Chromecast
 *
 *
 * @param castAvailability used to check the availability of the Cast service
 * @param castEffectHandler the effect handler of the cast loop
 * @param castEventSource the source of the events of the cast loop
 */
internal class ConnectCastBridge(
   private val castAvailability: CastAvailability,
   private val castEffectHandler: ad8<CastEffectHandler>,
   private val castEventSource: ad8<CastEventSource>,
) {
    private var loop: MobiusLoop<CastModel, CastEvent, CastEffect>? = null

    fun startIfAvailable() {
        if (!castAvailability.isAvailable()) {
            return
        }
        // Nothing happens while Cast is unavailable. Each successful call starts a loop from
        // CastModel.Initial.
        loop = createLoop().startFrom(CastModel.Initial)
    }

    /**
     * The safe call makes this a no-op when no loop has been started.
     */
    fun stop() {
        loop?.dispose()
    }

    /**
     * The effect handler and event source are fetched from their providers only here, so they are
     * never obtained while Cast is unavailable.
     */
    private fun createLoop(): MobiusLoop.Factory<CastModel, CastEvent, CastEffect> =
        f14.a<CastModel, CastEvent, CastEffect>(pz3(CastUpdate::update), castEffectHandler.get().createEffectHandler())
            .eventSource(castEventSource.get().eventSource())
            .logger(uz3.g("ConnectCastBridge"))
}
