package unnamed

import io.reactivex.Observable

/**
 * Written for the manage-stations effect handler of another version: the user's stations, again
 * on each change (no implementation exists that fits the program's radio).
 */
interface StationsLoader {
    fun load(): Observable<Stations>
}
