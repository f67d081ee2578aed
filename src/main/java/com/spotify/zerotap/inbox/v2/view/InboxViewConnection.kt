/*
 * Binds an InboxView to a Mobius loop. On connect, the view's retry button and message list are
 * wired to send events into the loop's event consumer. Each view state the loop then emits is
 * rendered on the view, and disposing the connection resets the view.
 */
package com.spotify.zerotap.inbox.v2.view

import com.spotify.zerotap.inbox.v2.view.recycler.InboxMessageAdapter
import com.spotify.mobius.Connectable as ViewConnectable
import com.spotify.mobius.Connection as ViewConnection
import com.spotify.mobius.functions.Consumer as EventConsumer
import unnamed.InboxViewEvent as InboxEvent
import unnamed.InboxEventListener
import unnamed.InboxViewState

fun connect(inboxView: InboxView): ViewConnectable<InboxViewState, InboxEvent> {
    return object : ViewConnectable<InboxViewState, InboxEvent> {
        override fun connect(eventConsumer: EventConsumer<InboxEvent>): ViewConnection<InboxViewState> {
            // A retry tap becomes a RetryClicked event; every connect sets this listener again,
            // replacing any earlier one.
            inboxView.setOnRetryClickedListener {
                eventConsumer.accept(InboxEvent.RetryClicked)
            }
            val listener = InboxEventListener(eventConsumer)
            inboxView.setAdapter(InboxMessageAdapter(listener))

            return object : ViewConnection<InboxViewState> {
                override fun accept(viewModel: InboxViewState) {
                    inboxView.render(viewModel)
                }

                // Reset undoes the view side of this connection after the loop stops sending
                // states.
                override fun dispose() = inboxView.reset()
            }
        }
    }
}
