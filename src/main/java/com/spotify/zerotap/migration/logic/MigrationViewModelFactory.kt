/*
 * Builds the ViewModel that runs the migration loop, joining MigrationManager's update, the effect
 * handler and logging into one Mobius loop. The first model holds only maxStations, and Init emits
 * LoadStations on start, so stations arrive later through the effect handler. View effects reach
 * the UI through the consumer handed to the loop factory.
 */
package com.spotify.zerotap.migration.logic

import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.Effects
import unnamed.LoopLogger
import unnamed.MigrationLogger as LoopLoggerFactory
import unnamed.MigrationEffect
import unnamed.MigrationEffect.LoadStations
import unnamed.MigrationEvent
import unnamed.MigrationModel
import unnamed.MigrationFeedback as MigrationViewEffect
import com.spotify.mobius.Update
import com.spotify.mobius.extras.CompositeLogger
import com.spotify.mobius.rx2.RxMobius
import com.spotify.mobius.First
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.spotify.mobius.functions.Consumer
import com.spotify.mobius.functions.Function
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.android.MobiusLoopViewModel

internal class MigrationViewModelFactory(
    private val logger: LoopLoggerFactory,
    private val effectHandler: MigrationEffectHandler,
    private val maxStations: Int
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The starting model carries only maxStations; stations and selection stay at their
        // defaults until a load event arrives.
        return MobiusLoopViewModel.create(provideLoopFactory(), MigrationModel(maxStations = maxStations), Init) as T
    }

    fun provideLoopFactory(): Function<Consumer<MigrationViewEffect>, MobiusLoop.Factory<MigrationModel, MigrationEvent, MigrationEffect>> {
        // The consumer passed in is given to the effect handler, so effect handling can push
        // MigrationFeedback out to the view.
        return Function { output ->
            RxMobius.loop(
                Update(MigrationManager::update),
                effectHandler.createEffectHandler(output))
                    .logger(CompositeLogger.from(
                            logger.create(LoopLogger.EventMapper(MigrationLogger::logStationEvent)),
                            AndroidLogger.tag("Migration")))
        }
    }

    /**
     * Used as the loop's init, so a load starts every time the loop starts, with the model passed
     * through unchanged.
     */
    object Init : com.spotify.mobius.Init<MigrationModel, MigrationEffect> {
        /**
         * Unlike MigrationManager.init, the given model is kept whole, not only its maxStations,
         * while stations are loaded.
         */
        override fun init(model: MigrationModel): First<MigrationModel, MigrationEffect> = First.first<MigrationModel, MigrationEffect>(
                model, Effects.effects(LoadStations))
    }
}
