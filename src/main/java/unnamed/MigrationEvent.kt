package unnamed

import com.google.common.collect.ImmutableList

/**
 * Written for the migration loop of another version (migration/logic): the events its update
 * (MigrationManager) takes and its effect handler feeds back. A failed load is LoadFailed; the
 * done tap asks to save (SaveRequested).
 */
sealed class MigrationEvent {
    object Started : MigrationEvent()

    data class StationsLoaded(val stations: ImmutableList<MigrationStation>) : MigrationEvent()

    object LoadFailed : MigrationEvent()

    data class StationToggled(val id: String) : MigrationEvent()

    object SaveRequested : MigrationEvent()

    object BadgeTapped : MigrationEvent()

    object PremiumTapped : MigrationEvent()
}
