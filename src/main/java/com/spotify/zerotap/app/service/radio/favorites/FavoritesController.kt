/*
 * Runs a Mobius loop for favorites: events from the event source go through
 * FavoritesUpdate.update, and the effects it emits go to the effect handler's transformer. start
 * must run before dispose, because the loop field is only set in start.
 */
package com.spotify.zerotap.app.service.radio.favorites

import com.spotify.mobius.MobiusLoop
import unnamed.FavoritesEffect
import unnamed.FavoritesEvent
import unnamed.FavoritesModel
import unnamed.FavoritesUpdate
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.rx2.RxMobius

class FavoritesController(
    private val favoritesEffectHandler: FavoritesEffectHandler,
    private val favoritesEventSource: FavoritesEventSource
) {

    private lateinit var mobiusLoop: MobiusLoop<FavoritesModel, FavoritesEvent, FavoritesEffect>

    private fun createLoopFactory(): MobiusLoop.Factory<FavoritesModel, FavoritesEvent, FavoritesEffect> = RxMobius.loop({ model: FavoritesModel, event: FavoritesEvent -> FavoritesUpdate.update(model, event) }, favoritesEffectHandler.create())
        .eventSource(favoritesEventSource.observeFavorites())
        .logger(AndroidLogger.tag("Favorites"))

    fun start() {
        mobiusLoop = createLoopFactory().startFrom(FavoritesModel())
    }

    fun dispose() {
        // This throws UninitializedPropertyAccessException if start has not run first.
        mobiusLoop.dispose()
    }
}
