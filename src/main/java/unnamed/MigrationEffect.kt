package unnamed

import com.google.common.collect.ImmutableSet

/**
 * Written for the migration effect handler of another version (migration/logic): the effects it
 * handles.
 */
sealed class MigrationEffect {
    object Complete : MigrationEffect()

    object ShowError : MigrationEffect()

    object Dismiss : MigrationEffect()

    object LoadStations : MigrationEffect()

    data class SaveStations(val selectedIds: ImmutableSet<String>) : MigrationEffect()
}
