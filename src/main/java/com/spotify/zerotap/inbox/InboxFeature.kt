/*
 * Fragment that shows the inbox screen and drives it with a Mobius loop. newInstance stores the
 * clear-unread flag in the fragment arguments, and onViewCreated reads it back to build the
 * starting InboxModel. The controller from InboxControllerFactory is bound to the inflated
 * InboxView through ControllerBinder, with each model mapped to a view model first. The view's
 * station-shown callbacks and back presses go to MessageLogger. The preview player is tied to the
 * view lifecycle.
 */
package com.spotify.zerotap.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.spotify.zerotap.inbox.logic.InboxControllerFactory
import com.spotify.zerotap.inbox.view.InboxView
import unnamed.BackPressedListener
import unnamed.BaseFragment
import unnamed.ConnectableMappers
import unnamed.ControllerBinder
import unnamed.InboxModel
import unnamed.InboxViewConnectables
import unnamed.MessageLogger
import unnamed.PreviewPlayer
import unnamed.backPressedMessage
import unnamed.mapInboxViewModel
import unnamed.stationShownMessage

class InboxFeature : BaseFragment(), BackPressedListener {

    /**
     * These lateinit fields are not set here and must be assigned before onViewCreated, or reading
     * them throws UninitializedPropertyAccessException.
     */
    internal lateinit var inboxControllerFactory: InboxControllerFactory

    lateinit var previewPlayer: PreviewPlayer

    lateinit var messageLogger: MessageLogger

    companion object Factory {
        // Boolean if inbox should clear unread items
        @JvmStatic
        fun newInstance(clearUnread: Boolean): InboxFeature {
            val inboxFeature = InboxFeature()
            val args = Bundle()
            // This key must match the one read in onViewCreated.
            args.putBoolean("CLEAR_UNREAD", clearUnread)
            inboxFeature.arguments = args
            return inboxFeature
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.inbox_view_feature, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Defaults to false when the key is absent, as for a fragment not built through
        // newInstance.
        val clearUnread = requireArguments().getBoolean("CLEAR_UNREAD", false)
        // The inflated layout's root must be an InboxView, or this cast throws ClassCastException.
        val inboxView = view as InboxView
        val binder = ControllerBinder.from(this)

        // The error snackbar is handed to the factory as the action that its effect handler
        // receives.
        val controller = inboxControllerFactory.createController(
            InboxModel(
                clearUnread = clearUnread
            ),
            inboxView::showErrorSnackbar
        )

        binder.bind(
            controller,
            ConnectableMappers.contramap(
                ::mapInboxViewModel,
                InboxViewConnectables.create(inboxView)
            )
        )

        inboxView.setStationShownListener { stationName, position -> messageLogger.log(stationShownMessage(stationName, position)) }

        // Attaching to viewLifecycleOwner scopes the player to this view, not to the fragment
        // instance.
        previewPlayer.attach(viewLifecycleOwner)
    }

    override fun onBackPressed(): Boolean {
        messageLogger.log(backPressedMessage())
        // This always returns false after logging.
        return false
    }
}
