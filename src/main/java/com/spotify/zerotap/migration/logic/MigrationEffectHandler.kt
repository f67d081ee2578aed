/*
 * Runs the side effects of the station migration loop through an RxMobius subtype effect handler.
 * Complete, ShowError and Dismiss are only forwarded as matching feedback to the consumer and
 * produce no events. LoadStations fetches the user's station list, turns each PlayContext into a
 * migration station and emits StationsLoaded, or LoadFailed on error. SaveStations saves the
 * selected ids and emits no event, and save failures are swallowed.
 */
package com.spotify.zerotap.migration.logic

import com.google.common.collect.ImmutableList
import com.spotify.mobius.functions.Consumer as ItemConsumer
import com.spotify.mobius.rx2.RxMobius
import com.spotify.zerotap.stations.proto.`ZeroTapProto$PlayContext` as PlayContext
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import unnamed.MigrationEffect
import unnamed.MigrationEvent
import unnamed.MigrationFeedback
import unnamed.MigrationStation as StationEvent
import unnamed.StationManager
import unnamed.StationsListService

internal class MigrationEffectHandler(
  private val stationsListService: StationsListService,
  private val stationManager: StationManager) {

  /**
   * Each call builds a new transformer that is bound to the given feedback consumer.
   */
  fun createEffectHandler(consumer: ItemConsumer<MigrationFeedback>): ObservableTransformer<MigrationEffect, MigrationEvent> {
    return RxMobius.subtypeEffectHandler<MigrationEffect, MigrationEvent>()
      .apply {
        addAction(MigrationEffect.Complete::class.java, Action { consumer.accept(MigrationFeedback.Complete) })

        addAction(MigrationEffect.ShowError::class.java, Action { consumer.accept(MigrationFeedback.ShowError) })
        addAction(MigrationEffect.Dismiss::class.java, Action { consumer.accept(MigrationFeedback.Dismiss) })

        addTransformer(MigrationEffect.LoadStations::class.java, this@MigrationEffectHandler::handleLoadStations)
        // The explicit function type lets the method reference be passed to flatMapCompletable.
        // Concurrent saves may overlap, and because a Completable emits no items, this branch
        // never produces an event.
        val saveStations: (MigrationEffect.SaveStations) -> Completable = this@MigrationEffectHandler::handleSaveStations
        addTransformer(MigrationEffect.SaveStations::class.java,
          ObservableTransformer<MigrationEffect.SaveStations, MigrationEvent> { g -> g.flatMapCompletable(saveStations).toObservable() })
      }
      .build()
  }

  /**
   * flatMapSingle does not cancel earlier fetches, so overlapping LoadStations effects can emit
   * their results in completion order rather than request order.
   */
  private fun handleLoadStations(effects: Observable<MigrationEffect.LoadStations>): Observable<MigrationEvent> {
    // Each LoadStations effect starts a new fetch. A failed fetch emits LoadFailed,
    // and later LoadStations effects are still handled.
    return effects.flatMapSingle { stationsListService.fetchStations("affinity", true)
      .map { userStations -> ImmutableList.copyOf(userStations.stationsList.map { it.toStationItem() }) }
      .map(StationsToLoadedMapper)
      .onErrorReturnItem(MigrationEvent.LoadFailed) }
  }

  private fun PlayContext.toStationItem(): StationEvent {
    // Only on-demand stations keep lastPlayedAtMillis; standard stations carry just name, id and
    // background color.
    return if (onDemand) {
      StationEvent.OnDemand(name, id, backgroundColor, lastPlayedAtMillis)
    } else {
      StationEvent.Standard(name, id, backgroundColor)
    }
  }

  private fun handleSaveStations(effect: MigrationEffect.SaveStations): Completable {
    val stationIds = ImmutableList.copyOf(effect.selectedIds)
    // onErrorComplete turns a failed save into normal completion, so neither an event nor feedback
    // tells the loop about the failure.
    return stationManager.saveStations(stationIds, skipValidation = true)
      .onErrorComplete()
  }

  /**
   * A stateless singleton that wraps the mapped list in StationsLoaded.
   */
  private object StationsToLoadedMapper : Function<ImmutableList<StationEvent>, MigrationEvent> {
    override fun apply(it: ImmutableList<StationEvent>) = MigrationEvent.StationsLoaded(it)
  }
}
