package unnamed

/**
 * Written for the inbox loop of another version (inbox/logic): whether opening the inbox clears the
 * unread count, the loaded messages (null until loaded) and whether loading failed.
 */
data class InboxModel(
    val clearUnread: Boolean = false,
    val messages: InboxMessages? = null,
    val loadFailed: Boolean = false
)
