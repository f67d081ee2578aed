package unnamed

import android.content.res.TypedArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.spotify.zerotap.R

/**
 * Written from its caller (view/uicomponents/toolbars/views/IconTitleAndSubtitleCollapsingToolbar):
 * a toolbar's icon, title and subtitle.
 */
interface IconTitleAndSubtitleDelegate {
    val icon: ImageView

    val title: TextView

    val subtitle: TextView

    /** The icon given in XML (the title is read by the caller itself). */
    fun applyAttributes(typedArray: TypedArray) {
        val iconRes = typedArray.getResourceId(R.styleable.UiComponentsToolbar_uicIcon, 0)
        if (iconRes != 0) {
            icon.setImageResource(iconRes)
        }
    }

    fun setIconResource(res: Int) = icon.setImageResource(res)

    fun setIconClickListener(listener: (View) -> Unit) = icon.setOnClickListener { listener(it) }

    fun setTitle(string: String) {
        title.text = string
    }

    fun setTitleStringRes(res: Int) = title.setText(res)

    fun setSubtitle(string: String) {
        subtitle.text = string
    }

    fun setSubtitleStringRes(res: Int) = subtitle.setText(res)
}
