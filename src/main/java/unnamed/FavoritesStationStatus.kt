package unnamed

import com.spotify.zerotap.radio.model.Station

/**
 * The favourites station in the radio model: no stations or play state yet (Inactive), not in the
 * list (Missing), or there with its state.
 */
sealed class FavoritesStationStatus {
    object Inactive : FavoritesStationStatus()

    object Missing : FavoritesStationStatus()

    data class Available(val state: Station.FavoritesState) : FavoritesStationStatus()
}
