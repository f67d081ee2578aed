package unnamed

import android.view.View
import android.widget.ImageView

/**
 * Written from its caller (view/uicomponents/listitems/views/TwoLineTwoIconView): a two-line row
 * (as TwoLineViewApi, whose members its DefaultImpls carries too) with two icons.
 */
interface TwoLineTwoIconViewApi : TwoLineViewApi {
    val icon1: ImageView

    val icon2: ImageView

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
