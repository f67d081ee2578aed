package com.spotify.zerotap.managestations.logic

import com.spotify.mobius.MobiusLoop
import unnamed.CompositeLogger
import unnamed.Effects
import unnamed.EventConsumer
import unnamed.Init
import unnamed.LoopUpdate
import unnamed.LoopViewModel
import unnamed.ManageStationEffect
import unnamed.ManageStationEvent
import unnamed.ManageStationsEventLogging
import unnamed.ManageStationsModel
import unnamed.ManageStationsUpdate
import unnamed.ManageStationsViewEvent
import unnamed.MappingFunction
import unnamed.MigrationLogger
import unnamed.MobiusMessageLogger
import unnamed.Model
import unnamed.RxLoopFactory
import unnamed.TaggedLogger
import unnamed.ViewModel
import unnamed.ViewModelProvider

class ManageStationsViewModelFactory(
    private val manageStationEffectHandler: ManageStationsEffectHandler,
    private val mobiusMessageLoggerFactory: MigrationLogger
) : ViewModelProvider.Factory {
    /**
     * Unchecked cast: a LoopViewModel is returned whatever modelClass asks for, so callers must
     * request LoopViewModel.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        LoopViewModel.create(
            createLoopFactory(),
            ManageStationsModel(),
            InitFunction.instance
        ) as T

    /**
     * The loop is built around the given consumer so the effect handler can push view events such
     * as Close out to the view. Events are logged both through the migration logger, which uses
     * ManageStationsEventLogging, and under the "ManageStations" tag.
     */
    private fun createLoopFactory(): MappingFunction<EventConsumer<ManageStationsViewEvent>, MobiusLoop.h<ManageStationsModel, ManageStationEvent, ManageStationEffect>> =
        MappingFunction { consumer ->
            RxLoopFactory.loop(
                LoopUpdate { model, event ->
                    ManageStationsUpdate.update(
                        model,
                        event
                    )
                },
                manageStationEffectHandler.createEffectHandler(consumer)
            )
                .b(
                    CompositeLogger.of(
                        mobiusMessageLoggerFactory
                            .create(MobiusMessageLogger.EventMapper { model, event ->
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
     * Every loop starts from the given model plus a LoadStations effect, so stations load as soon
     * as the loop begins.
     */
    private class InitFunction<M, F> : Init<ManageStationsModel, ManageStationEffect> {
        override fun init(model: ManageStationsModel): Model<ManageStationsModel, ManageStationEffect> =
            Model.create(model, Effects.of(ManageStationEffect.LoadStations))

        companion object {
            val instance = InitFunction<Any, Any>()
        }
    }


}
