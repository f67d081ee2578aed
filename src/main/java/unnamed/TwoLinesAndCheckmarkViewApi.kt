package unnamed

import android.content.res.TypedArray
import android.view.View
import android.widget.TextView

/** Written from its caller (view/uicomponents/listitems/views/TwoLinesAndCheckmarkView): a two-line row with a check mark. */
interface TwoLinesAndCheckmarkViewApi {
    val line1: TextView

    val line2: TextView

    val checkMark: View

    val view: View

    fun applyAttributes(typedArray: TypedArray) {
        ListItemTexts.applyLine1(line1, typedArray)
        ListItemTexts.applyLine2(line2, typedArray)
    }

    fun setLine1(string: String) {
        line1.text = string
    }

    fun setLine1StringRes(stringRes: Int) = line1.setText(stringRes)

    fun setLine2(string: String) {
        line2.text = string
    }

    fun setLine2StringRes(stringRes: Int) = line2.setText(stringRes)

    fun setLineTextSize(unit: Int, size: Float) {
        line1.setTextSize(unit, size)
        line2.setTextSize(unit, size)
    }

    fun setBackgroundDrawableColor(color: Int) = view.setBackgroundColor(color)

    /** The check mark shows only while the row is selected. */
    fun setCheckmarkSelected(selected: Boolean) {
        checkMark.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }
}
