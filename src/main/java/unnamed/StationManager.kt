package unnamed

import com.google.common.collect.ImmutableList
import io.reactivex.Completable

/**
 * Written for the inbox, manage-stations and migration effect handlers of another version: the
 * station changes they ask of the radio (no implementation exists that fits the program's radio).
 */
interface StationManager {
    fun startStations(stations: ImmutableList<Station>): Completable

    fun saveStations(stationIds: ImmutableList<String>, skipValidation: Boolean): Completable

    /** Keeps the selected stations, in their order, out of the given ones. */
    fun save(selectedStations: ImmutableList<Station>, stations: Stations): Completable
}
