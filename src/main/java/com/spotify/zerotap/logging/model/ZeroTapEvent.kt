package com.spotify.zerotap.logging.model

/**
 * Written for the migration logger of another version: an app event for the event log (its type,
 * where it happened, the action, the station ids and the kind of interaction), made through
 * builder(). Not the protobuf message com.spotify.messages.ZeroTapEvent (other fields).
 */
data class ZeroTapEvent(
    val eventType: EventType?,
    val eventLocation: String?,
    val action: String?,
    val stationId: String?,
    val interactionType: String?
) {
    enum class EventType {
        IMPRESSION,
        INTERACTION
    }

    class Builder {
        var eventType: EventType? = null
        var eventLocation: String? = null
        var action: String? = null
        var stationId: String? = null
        var interactionType: String? = null

        fun build(): ZeroTapEvent = ZeroTapEvent(eventType, eventLocation, action, stationId, interactionType)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
