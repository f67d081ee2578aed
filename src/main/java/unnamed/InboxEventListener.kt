/*
 * Turns each of the three adapter callbacks into the matching view event, wrapping the same
 * InboxItemPosition, and passes it straight to the consumer without keeping any state.
 */
package unnamed

import com.spotify.mobius.functions.Consumer
import com.spotify.zerotap.inbox.v2.view.recycler.InboxMessageAdapter

/** Written for inbox/v2/view/InboxViewConnection: sends each card callback on as a view event. */
internal class InboxEventListener(private val eventConsumer: Consumer<InboxViewEvent>) : InboxMessageAdapter.Listener {
    override fun onCardClicked(card: InboxItemPosition) = eventConsumer.accept(InboxViewEvent.CardClicked(card))

    override fun onCardLongClicked(card: InboxItemPosition) = eventConsumer.accept(InboxViewEvent.CardLongClicked(card))

    override fun onCardAction(card: InboxItemPosition) = eventConsumer.accept(InboxViewEvent.CardAction(card))
}
