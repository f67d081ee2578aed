package unnamed

/**
 * Written for the migration effect handler of another version, which imports it as StationEvent
 * (a name the home screen of another version uses for its own events): a station the user may
 * keep. On-demand stations also carry when they were last played.
 */
sealed class MigrationStation {
    data class OnDemand(
        val name: String,
        val id: String,
        val backgroundColor: String,
        val lastPlayedAtMillis: Long
    ) : MigrationStation()

    data class Standard(val name: String, val id: String, val backgroundColor: String) : MigrationStation()

    /**
     * Added for the migration's update (MigrationManager): a station that starts out selected
     * (up to the model's maxStations). The loaded stations (the effect handler's) carry no such
     * mark, so none of them is one.
     */
    interface Preselected {
        val id: String
    }

    /**
     * Added for the migration's update: a station that is always saved with the user's selection
     * and does not count toward maxStations. The loaded stations carry no such mark either.
     */
    interface Bonus {
        val id: String
    }
}
