package unnamed

/**
 * The text under which a station queue event is logged: its class name.
 */
object StationQueueLogMapper {
    fun mapEventToLog(event: StationQueueEvent): String = event.javaClass.simpleName
}
