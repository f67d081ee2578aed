package unnamed

import com.google.common.collect.ImmutableList
import io.reactivex.Completable

/**
 * Changes the user's stations, for the station queue, inbox, manage-stations and migration effect
 * handlers of another version: feedback on a station's tracks with an undo of the last change, and
 * starting and saving stations (no implementation exists that fits the program's radio).
 */
interface StationManager {
    fun setLiked(stationUri: String, trackUri: String, liked: Boolean): Completable

    fun setBanned(stationUri: String, trackUri: String, banned: Boolean): Completable

    /** Undoes the last feedback change. */
    fun undo(): Completable

    /** Gives up the undo of the last feedback change. */
    fun cancelUndo(): Completable

    fun startStations(stations: ImmutableList<Station>): Completable

    fun saveStations(stationIds: ImmutableList<String>, skipValidation: Boolean): Completable

    /** Keeps the selected stations, in their order, out of the given ones (manage stations). */
    fun save(selectedStations: ImmutableList<Station>, stations: Stations): Completable
}
