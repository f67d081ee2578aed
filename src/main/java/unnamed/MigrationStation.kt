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
}
