package unnamed

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.spotify.zerotap.R

/**
 * Written from its caller (view/uicomponents/listitems/views/SingleLineAndIconView): a one-line row
 * (as SingleLineViewApi, whose members its DefaultImpls carries too) with an icon.
 */
interface SingleLineAndIconViewApi : SingleLineViewApi {
    val icon1: ImageView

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
