package com.spotify.zerotap.managestations.logic.loader

import io.reactivex.Observable

/**
 * Written for RadioModelStationsLoader (another version's manage-stations loader): the station
 * list to show, again on each change.
 */
interface StationListLoader {
    fun load(): Observable<StationListUiState>
}
