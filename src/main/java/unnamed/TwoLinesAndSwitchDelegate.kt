package unnamed

import android.content.res.TypedArray
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

/** Written from its caller (view/uicomponents/listitems/views/TwoLinesAndSwitchView): the two lines of the row. */
interface TwoLinesAndSwitchDelegate {
    val line1: TextView

    val line2: TextView

    val view: View

    fun applyAttributes(typedArray: TypedArray) {
        ListItemTexts.applyLine1(line1, typedArray)
        ListItemTexts.applyLine2(line2, typedArray)
    }

    fun setLine1(string: String) {
        line1.text = string
    }

    fun setLine1StringRes(res: Int) = line1.setText(res)

    fun setLine2(string: String) {
        line2.text = string
    }

    fun setLine2StringRes(res: Int) = line2.setText(res)

    /** Both lines, in the given unit (a TypedValue.COMPLEX_UNIT_...). */
    fun setTextSize(typeface: Int, fontSize: Float) {
        line1.setTextSize(typeface, fontSize)
        line2.setTextSize(typeface, fontSize)
    }

    fun setBackgroundDrawableColor(color: Int) = view.setBackgroundColor(color)

    fun setLine1Regular() = ListItemTexts.regular(line1)

    fun setLine1Subdued() = ListItemTexts.subdued(line1)

    fun setLine1Bold() = line1.setTypeface(line1.typeface, Typeface.BOLD)

    fun setLine2Regular() = ListItemTexts.regular(line2)

    fun setLine2Subdued() = ListItemTexts.subdued(line2)

    fun setLine2Bold() = line2.setTypeface(line2.typeface, Typeface.BOLD)
}
