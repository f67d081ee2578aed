package unnamed

import com.spotify.zerotap.v2.inbox.proto.`InboxV2Proto$InboxMessageList`
import io.reactivex.Single

/**
 * Written for the inbox v2 loader of another version: the backend call that lists the inbox
 * (no implementation exists in any version of the tree).
 */
interface InboxV2Service {
    fun inboxMessages(): Single<`InboxV2Proto$InboxMessageList`>
}
