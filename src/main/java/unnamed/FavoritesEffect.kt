/*
 * The effects the favourites update asks for; ForwardRadioEvent carries a favourites event on to
 * the radio loop.
 */
package unnamed

sealed class FavoritesEffect {
    object AddFavoritesStation : FavoritesEffect()

    object NotifyFavoritesStationUnlocked : FavoritesEffect()

    data class ForwardRadioEvent(val event: FavoritesEvent) : FavoritesEffect()
}
