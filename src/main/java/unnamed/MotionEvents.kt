@file:JvmName("MotionEvents")

package unnamed

import android.view.MotionEvent

/** Written for the manage-stations rows of another version: runs the block on ACTION_DOWN only. */
fun MotionEvent.onActionDown(doActionDown: () -> Unit) {
    if (actionMasked == MotionEvent.ACTION_DOWN) {
        doActionDown()
    }
}
