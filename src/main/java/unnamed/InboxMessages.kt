package unnamed

import com.google.common.collect.ImmutableList
import com.spotify.zerotap.v2.inbox.proto.`InboxV2Proto$InboxMessage`
import com.spotify.zerotap.v2.inbox.proto.`InboxV2Proto$InboxMessageList`

/**
 * Written for the inbox effect handler of another version: the messages the inbox service
 * returned, in its order.
 */
data class InboxMessages(val messages: ImmutableList<`InboxV2Proto$InboxMessage`>)

fun createInboxMessages(inboxMessageList: `InboxV2Proto$InboxMessageList`): InboxMessages =
    InboxMessages(ImmutableList.copyOf(inboxMessageList.messagesList))
