@file:JvmName("InboxLogic")

package unnamed

import com.spotify.mobius.Effects.effects
import com.spotify.mobius.First
import com.spotify.mobius.Next
import com.spotify.mobius.Next.dispatch
import com.spotify.mobius.Next.next

/*
 * Written for the inbox loop of another version (inbox/logic/InboxControllerFactory imports these as
 * unnamed.init, unnamed.update, unnamed.mapEvents).
 */

/** The inbox starts by fetching its messages, and clears the unread count when asked to. */
fun init(model: InboxModel): First<InboxModel, InboxEffect> =
    if (model.clearUnread) {
        First.first(model, effects(InboxEffect.FetchInboxMessages, InboxEffect.ClearUnreadCount))
    } else {
        First.first(model, effects<InboxEffect>(InboxEffect.FetchInboxMessages))
    }

/**
 * Loaded messages replace the model's; a failed load is kept in the model; a started station stops
 * the preview and leaves the inbox; a station that failed to start shows the error.
 */
fun update(model: InboxModel, event: InboxEvent): Next<InboxModel, InboxEffect> = when (event) {
    is InboxEvent.InboxMessagesLoaded -> next(model.copy(messages = event.messages, loadFailed = false))
    is InboxEvent.LoadInboxMessagesFailed -> next(model.copy(loadFailed = true))
    is InboxEvent.StationStarted -> dispatch(effects(InboxEffect.StopPreview, InboxEffect.NavigateBack))
    is InboxEvent.StartStationFailed -> dispatch(effects<InboxEffect>(InboxEffect.ShowStartStationError))
}

/** The log message of an inbox event: the loads and the station starts. */
fun mapEvents(model: InboxModel, event: InboxEvent): String? = when (event) {
    is InboxEvent.InboxMessagesLoaded -> "inbox loaded ${event.messages.messages.size} messages"
    is InboxEvent.LoadInboxMessagesFailed -> "inbox load failed"
    is InboxEvent.StationStarted -> "inbox station started ${event.contentType}"
    is InboxEvent.StartStationFailed -> "inbox station start failed"
}
