/*
 * Creates the Mobius loop view model for the manage stations screen. create builds a LoopViewModel
 * from a loop factory function, an empty ManageStationsModel and an init function. The loop
 * factory receives the view model's view event consumer and passes it into the effect handler, so
 * effects can send view events such as Close. Updates go through ManageStationsUpdate, and the
 * init step starts each loop with a LoadStations effect, so stations load as soon as the loop
 * runs.
 */
package com.spotify.zerotap.managestations.logic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.spotify.mobius.Effects
import com.spotify.mobius.First as Model
import com.spotify.mobius.Init
import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.Update as LoopUpdate
import com.spotify.mobius.android.AndroidLogger as TaggedLogger
import com.spotify.mobius.android.MobiusLoopViewModel as LoopViewModel
import com.spotify.mobius.extras.CompositeLogger
import com.spotify.mobius.functions.Consumer as EventConsumer
import com.spotify.mobius.functions.Function as MappingFunction
import com.spotify.mobius.rx2.RxMobius as RxLoopFactory
import unnamed.ManageStationEffect
import unnamed.ManageStationEvent
import unnamed.ManageStationsEventLogging
import unnamed.ManageStationsModel
import unnamed.ManageStationsUpdate
import unnamed.ManageStationsViewEvent
import unnamed.MigrationLogger
import unnamed.MobiusMessageLogger

class ManageStationsViewModelFactory(
    private val manageStationEffectHandler: ManageStationsEffectHandler,
    private val mobiusMessageLoggerFactory: MigrationLogger
) : ViewModelProvider.Factory {
    /**
     * A LoopViewModel is returned whatever modelClass is asked for; the unchecked cast matches
     * because ManageStationsFeature requests LoopViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LoopViewModel.create(
            createLoopFactory(),
            ManageStationsModel(),
            InitFunction.instance
        ) as T

    /**
     * A new effect handler is built for each consumer it is given. Every message is logged twice:
     * once through a logger from the migration logger factory, which maps model and event via
     * ManageStationsEventLogging, and once to Android log output tagged ManageStations.
     */
    private fun createLoopFactory(): MappingFunction<EventConsumer<ManageStationsViewEvent>, MobiusLoop.Factory<ManageStationsModel, ManageStationEvent, ManageStationEffect>> =
        MappingFunction { consumer ->
            RxLoopFactory.loop(
                LoopUpdate<ManageStationsModel, ManageStationEvent, ManageStationEffect> { model, event ->
                    ManageStationsUpdate.update(
                        model,
                        event
                    )
                },
                manageStationEffectHandler.createEffectHandler(consumer)
            )
                .logger(
                    CompositeLogger.from(
                        mobiusMessageLoggerFactory
                            .create(MobiusMessageLogger.EventMapper<ManageStationsModel, ManageStationEvent> { model, event ->
                                ManageStationsEventLogging.mapEvents(
                                    model,
                                    event
                                )
                            }),
                        TaggedLogger.tag("ManageStations")
                    )
                )
        }

    /**
     * The given model is kept unchanged; only the LoadStations effect is added, and the single
     * companion instance is reused.
     */
    private class InitFunction<M, F> : Init<ManageStationsModel, ManageStationEffect> {
        override fun init(model: ManageStationsModel): Model<ManageStationsModel, ManageStationEffect> =
            Model.first(model, Effects.effects(ManageStationEffect.LoadStations))

        companion object {
            val instance = InitFunction<Any, Any>()
        }
    }


}
