package com.spotify.zerotap.app.service.radio.favorites

import com.google.common.collect.ImmutableList
import com.spotify.zerotap.app.service.radio.model.RadioSpec
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import unnamed.EffectRouter
import unnamed.EventConsumer
import unnamed.FavoritesEffect
import unnamed.FavoritesEvent
import unnamed.FavoritesStationStore
import unnamed.FavoritesStationUnlockedNotifier
import unnamed.RadioEvent
import unnamed.Station
import unnamed.StationFunctions
import unnamed.StationListService

class FavoritesEffectHandler(
    private val stationListService: StationListService,
    private val radioEventConsumer: EventConsumer<RadioEvent>,
    private val favoritesStationUnlockedNotifier: FavoritesStationUnlockedNotifier,
    private val favoritesStationStore: FavoritesStationStore
) {
    /**
     * One route per effect type. The built transformer is the effect handler that
     * FavoritesController passes to RxMobius.loop.
     */
    fun create(): ObservableTransformer<FavoritesEffect, FavoritesEvent> =
        EffectRouter<FavoritesEffect, FavoritesEvent>()
            .apply {
                caseBuilder().addTransformer(
                    FavoritesEffect.AddFavoritesStation::class.java,
                    ObservableTransformer { effects: Observable<FavoritesEffect.AddFavoritesStation> ->
                        effects.T(Function(this@FavoritesEffectHandler::handleAddFavoritesStation)).I()
                    }
                )

                // Registered as a consumer, so this effect feeds no FavoritesEvent back into the
                // favorites loop.
                caseBuilder().addConsumer(
                    FavoritesEffect.ForwardRadioEvent::class.java,
                    Consumer(this@FavoritesEffectHandler::forwardRadioEvent)
                )

                caseBuilder().addTransformer(
                    FavoritesEffect.NotifyFavoritesStationUnlocked::class.java,
                    ObservableTransformer { effects: Observable<FavoritesEffect.NotifyFavoritesStationUnlocked> ->
                        effects.T(Function(this@FavoritesEffectHandler::handleNotifyFavoritesStationUnlocked)).I()
                    }
                )
            }
            .build()

    /**
     * Looks up the same "myfavourites" URI that FavoritesStatusMapper searches for. The effect's
     * own fields are not read.
     */
    private fun handleAddFavoritesStation(effect: FavoritesEffect.AddFavoritesStation): Completable {
        return stationListService.observeStation("myfavourites")
            .x(StationFunctions.unaryOperator)
            .p(Function<Station, CompletableSource> { station ->
                return@Function Completable.fromAction(
                    Action {
                        // Puts the favorites station at the start of the radio's station list.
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
        // The store write sits inside fromAction, so it runs only when the returned Completable is
        // subscribed, not when this method is called.
        return Completable.fromAction {
            favoritesStationStore.setFavorite(true)
        }.b(favoritesStationUnlockedNotifier.scheduler())
    }

    private fun forwardRadioEvent(effect: FavoritesEffect.ForwardRadioEvent) {
        radioEventConsumer.accept(RadioEvent.forward(effect.event))
    }
}
