package unnamed

import com.google.common.collect.ImmutableSet

/**
 * Written for the migration loop of another version (migration/logic): the effects its update
 * (MigrationManager) asks for and its effect handler handles.
 */
sealed class MigrationEffect {
    object Complete : MigrationEffect()

    object ShowError : MigrationEffect()

    object Dismiss : MigrationEffect()

    object LoadStations : MigrationEffect()

    data class SaveStations(val selectedIds: ImmutableSet<String>) : MigrationEffect()

    object ShowBadgeMessage : MigrationEffect()

    object ShowMaxStationsSelected : MigrationEffect()

    object NavigateToGoToPremium : MigrationEffect()
}
