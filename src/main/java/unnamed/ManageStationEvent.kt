package unnamed

/**
 * Written for the manage-stations logic of another version: its events (loaded, saved, and the
 * list's close/save/remove/move actions).
 */
sealed class ManageStationEvent {
    data class StationsLoaded(val stations: Stations) : ManageStationEvent()

    object SaveCompleted : ManageStationEvent()

    object CloseClicked : ManageStationEvent()

    object SaveClicked : ManageStationEvent()

    data class StationDeleted(val position: Int) : ManageStationEvent()

    data class StationMoved(val fromPosition: Int, val toPosition: Int) : ManageStationEvent()
}
