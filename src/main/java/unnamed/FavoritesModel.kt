package unnamed

/**
 * The favourites loop's model: the favourites station's last status and the last likes count
 * (both unknown at the start).
 */
data class FavoritesModel(
    val status: FavoritesStationStatus? = null,
    val likesCount: Int? = null
)
