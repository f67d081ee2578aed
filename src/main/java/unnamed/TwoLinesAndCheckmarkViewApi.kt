package unnamed

import android.view.View

/**
 * Written from its caller (view/uicomponents/listitems/views/TwoLinesAndCheckmarkView): a two-line
 * row (as TwoLineViewApi, whose members its DefaultImpls carries too) with a check mark.
 */
interface TwoLinesAndCheckmarkViewApi : TwoLineViewApi {
    val checkMark: View

    /** The check mark shows only while the row is selected. */
    fun setCheckmarkSelected(selected: Boolean) {
        checkMark.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }
}
