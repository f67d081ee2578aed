package unnamed

import com.spotify.mobius.MobiusLoop

/**
 * Makes loop loggers that log each event under the text the given mapper makes of it.
 */
interface MigrationLogger {
    fun <M, E, F> create(eventMapper: (E) -> String): MobiusLoop.Logger<M, E, F>

    /**
     * Added for the manage-stations loop of another version, whose mapper also reads the model: a
     * MobiusMessageLogger.
     */
    fun <M, E, F> create(mapper: MobiusMessageLogger.EventMapper<M, E>): MobiusLoop.Logger<M, E, F> =
        MobiusMessageLogger(mapper)

    /**
     * Added for the migration loop of another version (its LoopLoggerFactory), whose mapper gives
     * log entries: a LoopLogger.
     */
    fun <M, E, F> create(mapper: LoopLogger.EventMapper<M, E>): MobiusLoop.Logger<M, E, F> =
        LoopLogger(mapper)
}
