package unnamed

import io.reactivex.Observable

/**
 * Makes the media notification's actions, again on each change.
 */
interface NotificationActionFactory {
    fun getNotificationActions(): Observable<NotificationAction>
}
