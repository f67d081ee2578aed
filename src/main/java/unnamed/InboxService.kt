package unnamed

import com.spotify.zerotap.v2.inbox.proto.`InboxV2Proto$InboxMessageList`
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Written for the inbox effect handler of another version: the backend calls of the inbox
 * (no implementation exists in any version of the tree).
 */
interface InboxService {
    fun fetchInboxMessages(): Single<`InboxV2Proto$InboxMessageList`>

    fun clearUnreadCount(): Completable

    fun removeMessage(id: String): Completable
}
