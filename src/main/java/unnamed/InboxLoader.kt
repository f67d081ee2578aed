package unnamed

import com.google.common.collect.ImmutableList
import io.reactivex.Single

/** Written for the inbox v2 loader of another version: loads the inbox messages. */
interface InboxLoader {
    fun loadInboxMessages(): Single<ImmutableList<InboxMessageModel>>
}
