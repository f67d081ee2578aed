package unnamed

import com.google.common.collect.ImmutableList

/**
 * Written for the migration logger of another version: what a loop event gives the event log,
 * one entry or none.
 */
class LogResult private constructor(val entries: ImmutableList<LogEntry>) {
    companion object {
        @JvmStatic
        fun log(entry: LogEntry): LogResult = LogResult(ImmutableList.of(entry))

        @JvmStatic
        fun noLogs(): LogResult = LogResult(ImmutableList.of())
    }
}
