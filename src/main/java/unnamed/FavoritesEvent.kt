package unnamed

sealed class FavoritesEvent {
    data class FavoritesStationStatusChanged(val status: FavoritesStationStatus) : FavoritesEvent()

    /**
     * A null count (no undoable tracks known) stays apart from 0.
     */
    data class LikesCountChanged(val count: Int?) : FavoritesEvent()
}
