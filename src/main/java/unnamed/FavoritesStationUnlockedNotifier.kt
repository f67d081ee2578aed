package unnamed

import io.reactivex.Scheduler

/**
 * Announces the unlocked favourites station; the effect handler stores the flag on its scheduler.
 * Written from that caller only; nothing in the tree implements it.
 */
interface FavoritesStationUnlockedNotifier {
    fun scheduler(): Scheduler
}
