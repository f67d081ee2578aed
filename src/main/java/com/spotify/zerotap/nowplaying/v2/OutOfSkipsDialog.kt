/*
 * Shows the out-of-skips modal: builds a dialog with an icon, localized title, message and button
 * text and the tag outOfSkips, then hands it to the modal dialog manager together with the
 * checkout launcher's launch function as the callback.
 */
package com.spotify.zerotap.nowplaying.v2

import android.content.res.Resources
import com.spotify.zerotap.R
import unnamed.CheckoutLauncher
import unnamed.ModalDialogManager
import unnamed.OutOfSkipsDisplay

class OutOfSkipsDialog(
    zeroTapModalDialogManager: ModalDialogManager,
    val checkoutLauncher: CheckoutLauncher,
    val resources: Resources
) : OutOfSkipsDisplay {
    val modalDialogManager: ModalDialogManager = zeroTapModalDialogManager

    override fun show() {
        val builder = ModalDialogManager.Dialog.builder()
        builder.setIcon(R.drawable.out_of_skips_icon)
        builder.setTitle(resources.getString(R.string.out_of_skips_title))
        builder.setMessage(resources.getString(R.string.out_of_skips_description))
        builder.setButton(resources.getString(R.string.out_of_skips_button))
        builder.setTag("outOfSkips")
        modalDialogManager.showDialog(builder.build(), checkoutLauncher::launch)
    }
}
