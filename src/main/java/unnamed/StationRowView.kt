package unnamed

import android.content.res.TypedArray
import android.view.View
import android.widget.TextView

/**
 * Written from its caller (stationdetails/related/view/RelatedStationRowView): a station row with
 * one line of text and a button.
 */
interface StationRowView {
    val line1View: TextView

    val buttonView: TextView

    fun asView(): View

    fun applyAttributes(typedArray: TypedArray) = ListItemTexts.applyLine1(line1View, typedArray)

    fun setLine1(string: String) {
        line1View.text = string
    }

    fun setLine1StringRes(stringRes: Int) = line1View.setText(stringRes)

    fun setLine1TextSize(unit: Int, size: Float) = line1View.setTextSize(unit, size)

    fun setButtonStringRes(stringRes: Int) = buttonView.setText(stringRes)

    fun setBackgroundDrawableColor(color: Int) = asView().setBackgroundColor(color)
}
