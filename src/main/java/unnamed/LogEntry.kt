package unnamed

import com.spotify.zerotap.logging.model.ZeroTapEvent

/**
 * Written for the migration logger of another version: one event for the app's event log.
 */
class LogEntry private constructor(val event: ZeroTapEvent) {
    companion object {
        @JvmStatic
        fun create(event: ZeroTapEvent): LogEntry = LogEntry(event)
    }
}
