package unnamed

/** Written for the manage-stations logic of another version: what it tells the screen (close). */
sealed class ManageStationsViewEvent {
    object Close : ManageStationsViewEvent()
}
