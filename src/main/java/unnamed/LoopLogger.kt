package unnamed

import com.spotify.base.java.logging.Logger
import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.Next

/**
 * Written for the migration loop of another version: logs the entries the mapper makes of each
 * (model, event) after an update. The app's event sender that the entries were meant for exists
 * nowhere in the tree, so they go to the log (as MobiusMessageLogger does).
 */
class LoopLogger<M, E, F>(private val mapper: EventMapper<M, E>) : MobiusLoop.Logger<M, E, F> {

    fun interface EventMapper<M, E> {
        fun map(model: M, event: E): LogResult
    }

    override fun afterUpdate(model: M, event: E, result: Next<M, F>) {
        for (entry in mapper.map(model, event).entries) {
            Logger.debug("%s", entry.event)
        }
    }
}
