package unnamed

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet

/**
 * Written for the migration loop of another version (migration/logic): the loaded stations, the
 * ids the user selected (at most maxStations), and whether the last load failed. The default
 * maxStations is the 3 of the update's own example.
 */
data class MigrationModel(
    val stations: ImmutableList<MigrationStation> = ImmutableList.of(),
    val selectedIds: ImmutableSet<String> = ImmutableSet.of(),
    val isError: Boolean = false,
    val maxStations: Int = 3
)
