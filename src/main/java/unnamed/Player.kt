package unnamed

import com.spotify.zerotap.radio.Metadata
import io.reactivex.Completable
import io.reactivex.Flowable

/** Written for the inbox effect handler of another version: pauses the radio before a preview. */
interface Player {
    fun pause(): Completable

    /** The player's playback state, as a stream of changes (the now-playing event source). */
    fun playbackStates(): Flowable<PlaybackState>

    /** What the player plays, as a stream of changes (the now-playing event source). */
    fun metadata(): Flowable<Metadata>
}
