package com.spotify.zerotap.migration.logic

import com.spotify.mobius.MobiusLoop
import unnamed.Effects
import unnamed.LoopLogger
import unnamed.LoopLoggerFactory
import unnamed.MigrationEffect
import unnamed.MigrationEffect.LoadStations
import unnamed.MigrationEvent
import unnamed.MigrationModel
import unnamed.MigrationViewEffect
import unnamed.Update
import unnamed.d04
import unnamed.e78
import unnamed.ez3
import unnamed.ff
import unnamed.fz3
import unnamed.gf
import unnamed.o04
import unnamed.p04
import unnamed.uz3
import unnamed.xz3

class MigrationViewModelFactory(
    private val logger: LoopLoggerFactory,
    private val effectHandler: MigrationEffectHandler,
    private val maxStations: Int
) : gf.b {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ff> a(modelClass: Class<T>): T {
        // Each view model starts from a model carrying this factory's maxStations, with Init as
        // the loop's first step.
        return xz3.g(provideLoopFactory(), MigrationModel(maxStations = maxStations), Init) as T
    }

    fun provideLoopFactory(): p04<o04<MigrationViewEffect>, MobiusLoop.h<MigrationModel, MigrationEvent, MigrationEffect>> {
        // Events are passed through MigrationLogger::mapEvents before they are logged.
        return p04 { output ->
            e78.a(
                Update(MigrationManager::update),
                effectHandler.createEffectHandler(output))
                    .b(d04.g(
                            logger.create(LoopLogger.EventMapper(MigrationLogger::mapEvents)),
                            uz3.g("Migration")))
        }
    }

    object Init : fz3<MigrationModel, MigrationEffect> {
        /**
         * Unlike MigrationManager.init, the given model is kept, so the configured maxStations
         * survives startup while stations are loaded.
         */
        override fun b(model: MigrationModel): ez3<MigrationModel, MigrationEffect> = ez3.c<MigrationModel, MigrationEffect>(
                model, Effects.effects(LoadStations))
    }
}
