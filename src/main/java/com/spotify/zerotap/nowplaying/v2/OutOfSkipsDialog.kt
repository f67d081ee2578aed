package com.spotify.zerotap.nowplaying.v2

import android.content.res.Resources
import unnamed.CheckoutLauncher
import unnamed.ModalDialogManager
import unnamed.OutOfSkipsDisplay
import unnamed.OutOfSkipsIcons
import unnamed.OutOfSkipsStrings

class OutOfSkipsDialog(
    zeroTapModalDialogManager: ModalDialogManager,
    val checkoutLauncher: CheckoutLauncher,
    val resources: Resources
) : OutOfSkipsDisplay {
    val modalDialogManager: ModalDialogManager = zeroTapModalDialogManager

    /**
     * The fixed tag identifies this dialog to the manager. The button action is
     * checkoutLauncher.launch.
     */
    override fun show() {
        val builder = ModalDialogManager.Dialog.builder()
        builder.setIcon(OutOfSkipsIcons.ICON)
        builder.setTitle(resources.getString(OutOfSkipsStrings.TITLE))
        builder.setMessage(resources.getString(OutOfSkipsStrings.DESCRIPTION))
        builder.setButton(resources.getString(OutOfSkipsStrings.BUTTON))
        builder.setTag("outOfSkips")
        modalDialogManager.showDialog(builder.build(), checkoutLauncher::launch)
    }
}
