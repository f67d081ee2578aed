/*
 * Turns favorites effects into radio events and stored state. A subtype effect handler routes each
 * of the three effect types to its own handler. The two transformers return Completables that
 * complete without items, and ForwardRadioEvent goes to a plain consumer, so the built transformer
 * never emits a FavoritesEvent back into the loop. All radio changes leave through the shared
 * radioEventConsumer.
 */
package com.spotify.zerotap.app.service.radio.favorites

import com.google.common.collect.ImmutableList
import com.spotify.mobius.functions.Consumer as EventConsumer
import com.spotify.mobius.rx2.RxMobius
import com.spotify.zerotap.app.service.radio.model.RadioEvent
import com.spotify.zerotap.app.service.radio.model.RadioSpec
import com.spotify.zerotap.radio.model.Station
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import unnamed.FavoritesEffect
import unnamed.FavoritesEvent
import unnamed.FavoritesStationStore
import unnamed.FavoritesStationUnlockedNotifier
import unnamed.StationFunctions
import unnamed.StationListService

class FavoritesEffectHandler(
    private val stationListService: StationListService,
    private val radioEventConsumer: EventConsumer<RadioEvent>,
    private val favoritesStationUnlockedNotifier: FavoritesStationUnlockedNotifier,
    private val favoritesStationStore: FavoritesStationStore
) {
    fun create(): ObservableTransformer<FavoritesEffect, FavoritesEvent> =
        RxMobius.subtypeEffectHandler<FavoritesEffect, FavoritesEvent>()
            .apply {
                // flatMapCompletable subscribes to each effect's Completable as the effect
                // arrives, so several can run at once. toObservable only adapts the empty result
                // to Observable<FavoritesEvent>.
                addTransformer(
                    FavoritesEffect.AddFavoritesStation::class.java,
                    ObservableTransformer { effects: Observable<FavoritesEffect.AddFavoritesStation> ->
                        effects.flatMapCompletable(Function(this@FavoritesEffectHandler::handleAddFavoritesStation)).toObservable()
                    }
                )

                addConsumer(
                    FavoritesEffect.ForwardRadioEvent::class.java,
                    Consumer(this@FavoritesEffectHandler::forwardRadioEvent)
                )

                addTransformer(
                    FavoritesEffect.NotifyFavoritesStationUnlocked::class.java,
                    ObservableTransformer { effects: Observable<FavoritesEffect.NotifyFavoritesStationUnlocked> ->
                        effects.flatMapCompletable(Function(this@FavoritesEffectHandler::handleNotifyFavoritesStationUnlocked)).toObservable()
                    }
                )
            }
            .build()

    private fun handleAddFavoritesStation(effect: FavoritesEffect.AddFavoritesStation): Completable {
        // This watches the station with this URI and passes it through
        // StationFunctions.unaryOperator. It pushes one add-stations radio event for every station
        // that comes out. The Completable completes only when that station stream completes, so
        // the subscription stays open while the stream stays open.
        return stationListService.observeStation("myfavourites")
            .compose(StationFunctions.unaryOperator)
            .flatMapCompletable(Function<Station, CompletableSource> { station ->
                return@Function Completable.fromAction(
                    Action {
                        // The event carries a one-element list placed at the start of the radio's
                        // stations. The last argument is passed as false.
                        radioEventConsumer.accept(
                            RadioEvent.addStations(
                                ImmutableList.of(station),
                                RadioSpec.AddPosition.START,
                                false
                            )
                        )
                    }
                )
            })
    }

    private fun handleNotifyFavoritesStationUnlocked(effect: FavoritesEffect.NotifyFavoritesStationUnlocked): Completable {
        // subscribeOn makes the store write run on the notifier's scheduler instead of the thread
        // that delivered the effect.
        return Completable.fromAction {
            favoritesStationStore.setFavorite(true)
        }.subscribeOn(favoritesStationUnlockedNotifier.scheduler())
    }

    private fun forwardRadioEvent(effect: FavoritesEffect.ForwardRadioEvent) {
        // The radio event carried inside the effect is wrapped with RadioEvent.forward before it
        // reaches the radio consumer.
        radioEventConsumer.accept(RadioEvent.forward(effect.event))
    }
}
