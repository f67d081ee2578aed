package unnamed

/**
 * Written for the inbox effect handler of another version (inbox/logic/InboxEffectHandler): the
 * events it feeds back to the loop.
 */
sealed class InboxEvent {
    data class InboxMessagesLoaded(val messages: InboxMessages) : InboxEvent()

    object LoadInboxMessagesFailed : InboxEvent()

    data class StationStarted(val contentType: String) : InboxEvent()

    object StartStationFailed : InboxEvent()
}
