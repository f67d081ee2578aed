package unnamed

import io.reactivex.Completable

/** Written for the inbox effect handler of another version: pauses the radio before a preview. */
interface Player {
    fun pause(): Completable
}
