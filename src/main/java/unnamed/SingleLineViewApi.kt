/*
 * Default one-line row behaviour over the implementer's line1 and view. Text, text size and
 * background colour are forwarded directly. TypedArray attributes and the regular, subdued and
 * accented looks are delegated to ListItemTexts, all acting on line1.
 */
package unnamed

import android.content.res.TypedArray
import android.view.View
import android.widget.TextView

/** Written from its caller (view/uicomponents/listitems/views/SingleLineView): a one-line row. */
interface SingleLineViewApi {
    val line1: TextView

    val view: View

    fun applyAttributes(typedArray: TypedArray) = ListItemTexts.applyLine1(line1, typedArray)

    fun setLine1(string: String) {
        line1.text = string
    }

    fun setLine1StringRes(stringRes: Int) = line1.setText(stringRes)

    fun setLineTextSize(unit: Int, size: Float) = line1.setTextSize(unit, size)

    fun setBackgroundDrawableColor(color: Int) = view.setBackgroundColor(color)

    fun setLine1Regular() = ListItemTexts.regular(line1)

    fun setLine1Subdued() = ListItemTexts.subdued(line1)

    fun setLine1Accented() = ListItemTexts.accented(line1)
}
