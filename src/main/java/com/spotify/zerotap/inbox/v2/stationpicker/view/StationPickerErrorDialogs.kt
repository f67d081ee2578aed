/*
 * Builds and shows the station picker's error alert dialogs. Each factory gives an AlertDialog a
 * message and an OK neutral button, hands show() to the activity's UI thread and returns the
 * dialog. Only the error dialog reports closing, through a dismiss listener that runs the caller's
 * callback.
 */
package com.spotify.zerotap.inbox.v2.stationpicker.view

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.spotify.zerotap.R

object StationPickerErrorDialogs {

    /**
     * Does nothing on click; the neutral button still closes the dialog, which triggers any
     * dismiss listener.
     */
    private val dummyOnClickListener: (Any, Any) -> Unit = { _, _ -> }

    private class ShowDialogRunnable(private val dialog: AlertDialog) : Runnable {

        override fun run() {
            dialog.show()
        }
    }

    private class ShowCreatedDialogRunnable(private val dialog: AlertDialog) : Runnable {

        override fun run() {
            dialog.show()
        }
    }

    /**
     * Covers every close, including the neutral button, back press or an outside tap.
     */
    private class DismissCallbackListener(private val callback: () -> Unit) : DialogInterface.OnDismissListener {

        /**
         * Also fires when dismiss() is called from code.
         */
        override fun onDismiss(di: DialogInterface) {
            callback.invoke()
        }
    }

    /**
     * runOnUiThread shows the dialog at once on the UI thread; from other threads it is queued, so
     * the returned dialog may not be visible yet.
     */
    fun createErrorDialog(
            activity: Activity,
            callback: () -> Unit,
            messageRes: Int = R.string.station_picker_station_loading_error
    ): AlertDialog = AlertDialog.Builder(activity)
            .setMessage(messageRes)
            .setNeutralButton(R.string.station_picker_ok_button, dummyOnClickListener)
            .setOnDismissListener(DismissCallbackListener(callback))
            .create().also { activity.runOnUiThread(ShowDialogRunnable(it)) }

    /**
     * Has no dismiss listener, so closing it notifies no caller.
     */
    fun createMaxArtistsDialog(activity: Activity) =
            AlertDialog.Builder(activity)
                    .setMessage(R.string.station_picker_station_has_max_allowed_artists)
                    .setNeutralButton(R.string.station_picker_ok_button, dummyOnClickListener)
                    .create().also { activity.runOnUiThread(ShowCreatedDialogRunnable(it)) }
}
