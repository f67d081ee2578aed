package unnamed

import com.spotify.mobius.MobiusLoop

/**
 * Makes loop loggers that log each event under the text the given mapper makes of it.
 */
interface MigrationLogger {
    fun <M, E, F> create(eventMapper: (E) -> String): MobiusLoop.Logger<M, E, F>
}
