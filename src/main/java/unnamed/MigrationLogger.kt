package unnamed

import com.spotify.mobius.MobiusLoop

/**
 * Written for the loops of another version, which take it as their message-logger factory: makes
 * a MobiusMessageLogger for a loop from its event mapper.
 */
class MigrationLogger {
    fun <M, E, F> create(mapper: MobiusMessageLogger.EventMapper<M, E>): MobiusLoop.Logger<M, E, F> =
        MobiusMessageLogger(mapper)
}
