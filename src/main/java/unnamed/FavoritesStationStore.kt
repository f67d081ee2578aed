package unnamed

/**
 * Where the favourites station's unlocked flag is kept, as the favourites effect handler writes
 * it. Written from that caller only; nothing in the tree implements it.
 */
interface FavoritesStationStore {
    fun setFavorite(favorite: Boolean)
}
