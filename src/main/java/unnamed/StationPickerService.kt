package unnamed

import com.google.common.collect.ImmutableList
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Written for the inbox station picker of another version: the user's stations, and adding the
 * recommended artist (an inbox item) to one of them or to a new station (no implementation exists
 * in any version of the tree).
 */
interface StationPickerService {
    fun stations(): Single<ImmutableList<Station>>

    fun addArtistToStation(artistItemId: String, stationId: String, artistUri: String): Completable

    fun createArtistStation(artistItemId: String, artistUri: String, includeRelated: Boolean): Single<String>
}

/** Written for the inbox station picker: closes the picker and tells the user what was done. */
interface StationPickerNavigator {
    fun close()

    fun showMessage(message: String)
}

/**
 * Written for the inbox station picker of another version (imported there as jw5): fills a row's
 * face pile with the faces of a station's artists.
 */
interface FacePileHelper {
    fun bindFaces(container: android.view.ViewGroup, station: Station)
}
