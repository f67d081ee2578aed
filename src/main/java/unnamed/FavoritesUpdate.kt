package unnamed

import com.spotify.mobius.Next
import com.spotify.zerotap.radio.model.Station

/**
 * The favourites loop's update. A missing favourites station is added; a station that goes from
 * locked to unlocked is announced; likes-count changes are handed on to the radio loop, whose
 * locked favourites station shows the count.
 */
object FavoritesUpdate {
    private val LOCKED = FavoritesStationStatus.Available(Station.FavoritesState.LOCKED)
    private val UNLOCKED = FavoritesStationStatus.Available(Station.FavoritesState.UNLOCKED)

    fun update(model: FavoritesModel, event: FavoritesEvent): Next<FavoritesModel, FavoritesEffect> =
        when (event) {
            is FavoritesEvent.FavoritesStationStatusChanged -> {
                val effects = mutableSetOf<FavoritesEffect>()
                if (event.status == FavoritesStationStatus.Missing) {
                    effects.add(FavoritesEffect.AddFavoritesStation)
                }
                if (model.status == LOCKED && event.status == UNLOCKED) {
                    effects.add(FavoritesEffect.NotifyFavoritesStationUnlocked)
                }
                Next.next(model.copy(status = event.status), effects)
            }
            is FavoritesEvent.LikesCountChanged ->
                Next.next(model.copy(likesCount = event.count), setOf(FavoritesEffect.ForwardRadioEvent(event)))
        }
}
