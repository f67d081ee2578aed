package unnamed

import com.spotify.zerotap.stations.proto.RequestData

/**
 * Written for the inbox effect handler of another version (inbox/logic/InboxEffectHandler): the
 * effects it handles, one case each.
 */
sealed class InboxEffect {
    object FetchInboxMessages : InboxEffect()

    data class PlayPreview(val url: String) : InboxEffect()

    /** Adds the station that the request creates; contentType tells which kind of item it was. */
    data class StartStation(val data: RequestData, val contentType: String) : InboxEffect()

    data class RemoveMessageFromInbox(val id: String) : InboxEffect()

    object ClearUnreadCount : InboxEffect()

    object StopPreview : InboxEffect()

    object NavigateBack : InboxEffect()

    object ShowStartStationError : InboxEffect()
}
