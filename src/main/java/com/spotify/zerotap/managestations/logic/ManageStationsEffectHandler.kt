/*
 * Builds the Rx effect handler for the manage stations loop, sending each effect subtype to its
 * own branch. Close leaves the loop and goes to the given view event consumer. LoadStations runs
 * the loader and answers with StationsLoaded. SaveStations saves through the station manager and
 * then answers with SaveCompleted.
 */
package com.spotify.zerotap.managestations.logic

import com.spotify.mobius.functions.Consumer as EventConsumer
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import unnamed.ManageStationEffect
import unnamed.ManageStationEvent
import unnamed.ManageStationsViewEvent
import unnamed.StationManager
import unnamed.Stations
import unnamed.StationsLoader

class ManageStationsEffectHandler(
    private val stationsLoader: StationsLoader,
    private val stationManager: StationManager
) {

    fun createEffectHandler(
        consumer: EventConsumer<ManageStationsViewEvent>
    ): ObservableTransformer<ManageStationEffect, ManageStationEvent> {
        val builder = RxMobius.subtypeEffectHandler<ManageStationEffect, ManageStationEvent>()
        // Close feeds no event back into the loop; it only sends ManageStationsViewEvent.Close to
        // the outside consumer.
        builder.addAction(ManageStationEffect.Close::class.java, Action { consumer.accept(ManageStationsViewEvent.Close) })
        builder.addTransformer(ManageStationEffect.LoadStations::class.java, ::handleLoadStations)
        builder.addTransformer(ManageStationEffect.SaveStations::class.java, ::handleSaveStations)
        return builder.build()
    }

    /**
     * Each value the loader emits becomes its own StationsLoaded event, and flatMap lets several
     * loads be in flight at once.
     */
    private fun handleLoadStations(upstream: Observable<ManageStationEffect.LoadStations>): Observable<ManageStationEvent> = upstream
        .flatMap { stationsLoader.load() }
        .map(StationsLoadedMapper.instance)

    /**
     * andThen subscribes to the Observable only after the save completes, so SaveCompleted comes
     * only after a finished save, and not after one that errors.
     */
    private fun handleSaveStations(upstream: Observable<ManageStationEffect.SaveStations>): Observable<ManageStationEvent> = upstream
        .flatMap { effect ->
            stationManager.save(effect.selectedStations, effect.stations)
                .andThen(Observable.just<ManageStationEvent>(ManageStationEvent.SaveCompleted))
        }

    /**
     * Stateless mapper that wraps loaded stations in StationsLoaded; one shared instance serves
     * every load.
     */
    private class StationsLoadedMapper<T, R> : Function<Stations, ManageStationEvent> {
        override fun apply(stations: Stations): ManageStationEvent =
            ManageStationEvent.StationsLoaded(stations)

        companion object {
            val instance = StationsLoadedMapper<Any, Any>()
        }
    }
}
