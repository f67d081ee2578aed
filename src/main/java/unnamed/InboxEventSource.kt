package unnamed

import com.spotify.mobius.EventSource
import com.spotify.mobius.rx2.RxEventSources
import io.reactivex.Observable

/**
 * Written for the inbox loop of another version: the inbox events that come from outside the loop
 * (given as a stream).
 */
class InboxEventSource(private val events: Observable<InboxEvent>) {
    fun eventSource(): EventSource<InboxEvent> = RxEventSources.fromObservables(events)
}
