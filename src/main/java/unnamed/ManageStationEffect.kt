package unnamed

import com.google.common.collect.ImmutableList

/** Written for the manage-stations logic of another version: its effects. */
sealed class ManageStationEffect {
    object Close : ManageStationEffect()

    object LoadStations : ManageStationEffect()

    /** Keeps the selected stations, in this order, out of the loaded ones. */
    data class SaveStations(
        val selectedStations: ImmutableList<Station>,
        val stations: Stations
    ) : ManageStationEffect()
}
