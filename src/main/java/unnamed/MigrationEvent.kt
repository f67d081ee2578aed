package unnamed

import com.google.common.collect.ImmutableList

/**
 * Written for the migration effect handler of another version (migration/logic): the events it
 * feeds back to the loop.
 */
sealed class MigrationEvent {
    data class StationsLoaded(val stations: ImmutableList<MigrationStation>) : MigrationEvent()

    object StationsLoadingFailed : MigrationEvent()
}
