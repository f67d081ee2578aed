package unnamed

import com.spotify.base.java.logging.Logger
import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.Next

/**
 * Written for the loops of another version: logs the message that the mapper makes of each
 * (model, event) after an update; events it maps to null are not logged. The app's event sender
 * that the messages were meant for exists nowhere in the tree, so they go to the log.
 */
class MobiusMessageLogger<M, E, F>(private val mapper: EventMapper<M, E>) : MobiusLoop.Logger<M, E, F> {

    fun interface EventMapper<M, E> {
        fun map(model: M, event: E): String?
    }

    override fun afterUpdate(model: M, event: E, result: Next<M, F>) {
        val message = mapper.map(model, event)
        if (message != null) {
            Logger.debug("%s", message)
        }
    }
}
