package unnamed

import io.reactivex.Completable

/**
 * Moves the station's playback within its queue.
 */
interface StationPlayer {
    fun skipForwardTo(track: QueueTrack): Completable
    fun skipBackTo(track: QueueTrack): Completable
    fun seekTo(positionMs: Long): Completable
}
