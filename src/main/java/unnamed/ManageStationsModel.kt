package unnamed

import com.google.common.collect.ImmutableList

/**
 * Written for the manage-stations logic of another version: the loaded stations (null until they
 * load) and the list as the user has edited it.
 */
data class ManageStationsModel(
    val stations: Stations? = null,
    val edited: ImmutableList<Station> = ImmutableList.of()
)
