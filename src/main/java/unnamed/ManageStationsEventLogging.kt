package unnamed

/**
 * Written for the manage-stations logic of another version: the log message for the events worth
 * logging (the user's actions), none for the others.
 */
object ManageStationsEventLogging {

    @JvmStatic
    fun mapEvents(model: ManageStationsModel, event: ManageStationEvent): String? = when (event) {
        is ManageStationEvent.SaveClicked -> "manage_stations save ${model.edited.size} stations"
        is ManageStationEvent.CloseClicked -> "manage_stations close"
        is ManageStationEvent.StationDeleted -> "manage_stations remove ${event.position}"
        is ManageStationEvent.StationMoved -> "manage_stations move ${event.fromPosition} ${event.toPosition}"
        else -> null
    }
}
