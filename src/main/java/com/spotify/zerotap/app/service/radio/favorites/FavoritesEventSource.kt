/*
 * Derives favorites events from each RadioModel emission. Two streams over the same model
 * observable are merged into one Mobius event source. One maps the model to a favorites-station
 * status, and the other maps it to a likes-count event. Each stream drops repeats with
 * distinctUntilChanged, so an event is sent only when its derived value differs from the previous
 * one.
 */
package com.spotify.zerotap.app.service.radio.favorites

import com.spotify.zerotap.radio.model.RadioModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import com.spotify.mobius.EventSource
import com.spotify.mobius.rx2.RxEventSources
import unnamed.FavoritesEvent
import unnamed.FavoritesStationStatus

class FavoritesEventSource(
    private val radioModelObservable: Observable<RadioModel>
) {
    fun observeFavorites(): EventSource<FavoritesEvent> {
        return RxEventSources.fromObservables(
            observeFavoritesStationStatusChanged(),
            observeLikesChanged()
        )
    }

    private fun observeFavoritesStationStatusChanged(): ObservableSource<FavoritesEvent> {
        return radioModelObservable
            .map<FavoritesStationStatus>(FavoritesStatusMapper)
            .distinctUntilChanged()
            .map<FavoritesEvent> { FavoritesEvent.FavoritesStationStatusChanged(it) }
    }

    private fun observeLikesChanged(): ObservableSource<FavoritesEvent> {
        return radioModelObservable
            .map<FavoritesEvent>(LikesCountMapper)
            .distinctUntilChanged()
    }

    /**
     * The status is chosen in a fixed order. A model without stations and play state is Inactive
     * even if the station exists. Otherwise a missing station gives Missing, and a found station
     * gives Available with its favorites state.
     */
    object FavoritesStatusMapper : Function<RadioModel, FavoritesStationStatus> {
        override fun apply(model: RadioModel): FavoritesStationStatus {
            val favoritesStation = model.findStationByUri("myfavourites")
            return when {
                !model.hasStationsAndPlayState() -> FavoritesStationStatus.Inactive
                favoritesStation == null -> FavoritesStationStatus.Missing
                else -> FavoritesStationStatus.Available(favoritesStation.type().asFavorites().state())
            }
        }
    }

    object LikesCountMapper : Function<RadioModel, FavoritesEvent> {
        override fun apply(model: RadioModel): FavoritesEvent {
            // The count is null when undoableTracks is null. Equal counts are dropped upstream
            // only if LikesCountChanged compares by value.
            return FavoritesEvent.LikesCountChanged(model.undoableTracks?.size)
        }
    }
}
