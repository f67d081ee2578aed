/*
 * Turns a stream of radio models into station-list UI states: only loaded models pass, their
 * stations are mapped row by row into UI models, and a state equal to the previous one is not
 * emitted again.
 */
package com.spotify.zerotap.managestations.logic.loader

import com.google.common.base.Function
import com.google.common.collect.ImmutableList
import com.google.common.collect.Lists
import com.spotify.zerotap.managestations.logic.model.StationUiModel
import com.spotify.zerotap.managestations.logic.model.toStationUiModel
import com.spotify.zerotap.radio.model.RadioModel
import com.spotify.zerotap.radio.model.Station
import io.reactivex.Observable
import io.reactivex.functions.Function as RxFunction

internal class RadioModelStationsLoader(
    private val radioModelObservable: Observable<RadioModel>
) : StationListLoader {

    override fun load(): Observable<StationListUiState> = radioModelObservable
        .filter(RadioModel::stateLoaded)
        .map(RadioModel::requireStations)
        .map(StationListMapper)
        .distinctUntilChanged()

    private object StationListMapper : RxFunction<ImmutableList<Station>, StationListUiState> {
        // Lists.transform yields a lazy view, so copying it into an ImmutableList applies
        // StationItemMapper to every station once and keeps the result fixed.
        override fun apply(stations: ImmutableList<Station>): StationListUiState =
            StationListUiState(
                stations = ImmutableList.copyOf(
                    Lists.transform(stations, StationItemMapper)
                )
            )
    }

    private object StationItemMapper : Function<Station, StationUiModel> {
        override fun apply(station: Station?): StationUiModel = station!!.toStationUiModel()
    }
}
