/*
 * Shows the inbox screen. When the view is created, the screen reads a clear-unread flag from its
 * arguments and builds a controller that starts from InboxModel with that flag. It then links the
 * controller to InboxView, mapping each model through InboxViewModelMapper, and ties the preview
 * player to the view's lifecycle. newInstance is what puts the flag into the arguments that
 * onViewCreated reads through requireArguments.
 */
package com.spotify.zerotap.inbox.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.spotify.zerotap.inbox.v2.logic.InboxControllerFactory
import com.spotify.zerotap.inbox.v2.view.InboxView
import com.spotify.zerotap.inbox.v2.view.connect
import com.spotify.zerotap.view.uicomponents.toolbars.views.IconAndTitleToolbar
import javax.inject.Inject
import unnamed.InboxModel
import unnamed.InboxV2Navigator
import unnamed.InboxViewModelMapper
import unnamed.PreviewPlayer
import unnamed.R
import unnamed.b88
import unnamed.c78
import unnamed.e04
import unnamed.nb
import unnamed.p04
import unnamed.pd8

class InboxFeature : pd8() {

    @Inject
    internal lateinit var inboxControllerFactory: InboxControllerFactory

    @Inject
    lateinit var previewPlayer: PreviewPlayer

    @Inject
    lateinit var inboxV2Navigator: InboxV2Navigator
    
    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        
        // attachToRoot is false, so the inflated view is returned without being added to group.
        return inflater.inflate(R.layout.inbox_feature, group, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing key gives false, so unread items are then not cleared.
        val clear_unread:Boolean =
            requireArguments().getBoolean(CLEAR_UNREAD_ARG, false)

        setupToolbar(nb.l0(view, R.id.inbox_toolbar))

        val inboxView: InboxView = nb.l0(view, R.id.inbox_view)

        val connection =
            c78.b(this)
        // Controller errors are shown through the view's error snackbar.
        val controller =
            inboxControllerFactory.createController(InboxModel(clearUnread = clear_unread), inboxView::showErrorSnackbar)

        // The controller is connected to a view-side connection built from
        // InboxViewModelMapper::map and inboxView.connect().
        connection.a(
            controller,
            e04.a(
                p04(InboxViewModelMapper::map), inboxView.connect()
            )
        )

        // The player is bound to viewLifecycleOwner, so it follows the view's lifecycle rather
        // than the lifecycle of the whole screen.
        previewPlayer.bindToLifecycle(viewLifecycleOwner)
    }

    fun setupToolbar(toolbar: IconAndTitleToolbar) {
        b88.a(toolbar)
        // The toolbar icon acts as a back button through inboxV2Navigator.
        toolbar.iconButton().setOnClickListener { inboxV2Navigator.navigateBack() }
    }

    companion object {
        private val CLEAR_UNREAD_ARG = "CLEAR_UNREAD"

        /**
         * Each call makes a new instance with a fresh Bundle that holds only the clear-unread
         * flag.
         */
        fun newInstance(clear_unread: Boolean): InboxFeature {
            val featureInfo = InboxFeature()
            with(Bundle()) {
                putBoolean(CLEAR_UNREAD_ARG, clear_unread)
                featureInfo.arguments = this
            }
            return featureInfo
        }
    }

}
