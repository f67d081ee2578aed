package unnamed

import android.content.res.TypedArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** Written from its caller (view/uicomponents/listitems/views/TwoLineTwoIconView): a two-line row with two icons. */
interface TwoLineTwoIconViewApi {
    val line1: TextView

    val line2: TextView

    val icon1: ImageView

    val icon2: ImageView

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

    fun setLine1Regular() = ListItemTexts.regular(line1)

    fun setLine1Subdued() = ListItemTexts.subdued(line1)

    fun setLine1Accented() = ListItemTexts.accented(line1)

    fun setLine2Regular() = ListItemTexts.regular(line2)

    fun setLine2Subdued() = ListItemTexts.subdued(line2)

    fun setLine2Accented() = ListItemTexts.accented(line2)

    fun setIcon1Resource(resource: Int) = icon1.setImageResource(resource)

    fun setIcon1Selected(selected: Boolean) {
        icon1.isSelected = selected
    }

    fun setIcon1ClickListener(listener: (View) -> Unit) = icon1.setOnClickListener { listener(it) }

    fun setIcon2Resource(resource: Int) = icon2.setImageResource(resource)

    fun setIcon2Selected(selected: Boolean) {
        icon2.isSelected = selected
    }

    fun setIcon2ClickListener(listener: (View) -> Unit) = icon2.setOnClickListener { listener(it) }
}
