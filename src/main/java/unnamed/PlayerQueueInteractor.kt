package unnamed

import com.spotify.player.model.PlayerQueue
import io.reactivex.Flowable

/**
 * The player's queue of upcoming tracks, emitted again on each change (the station queue's
 * source).
 */
interface PlayerQueueInteractor {
    fun queue(): Flowable<PlayerQueue>
}
