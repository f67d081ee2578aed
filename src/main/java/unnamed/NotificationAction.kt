package unnamed

/**
 * What the media notification shows: nothing, or the given state.
 */
class NotificationAction private constructor(val state: NotificationState?) {
    companion object {
        fun none(): NotificationAction = NotificationAction(null)

        fun of(state: NotificationState): NotificationAction = NotificationAction(state)
    }
}
