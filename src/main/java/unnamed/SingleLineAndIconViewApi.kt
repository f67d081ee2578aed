package unnamed

import android.content.res.TypedArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.spotify.zerotap.R

/** Written from its caller (view/uicomponents/listitems/views/SingleLineAndIconView): a one-line row with an icon. */
interface SingleLineAndIconViewApi {
    val line1: TextView

    val icon1: ImageView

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

    fun setIcon1Resource(resource: Int) = icon1.setImageResource(resource)

    fun setIcon1Selected(selected: Boolean) {
        icon1.isSelected = selected
    }

    fun setIcon1Accented() =
        icon1.setColorFilter(ContextCompat.getColor(icon1.context, R.color.list_item_text_accented))

    fun setIcon1Subdued() =
        icon1.setColorFilter(ContextCompat.getColor(icon1.context, R.color.list_item_text_subdued))

    fun setIcon1ClickListener(listener: (View) -> Unit) = icon1.setOnClickListener { listener(it) }
}
