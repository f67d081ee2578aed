package unnamed

import android.content.res.TypedArray
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.spotify.zerotap.R

/**
 * Written for the list-row views' interfaces (SingleLineViewApi ...): the text styles of a row's
 * lines and the line texts given in XML (ListItemView styleable).
 */
internal object ListItemTexts {

    fun regular(line: TextView) = color(line, R.color.list_item_text_regular)

    fun subdued(line: TextView) = color(line, R.color.list_item_text_subdued)

    fun accented(line: TextView) = color(line, R.color.list_item_text_accented)

    fun color(line: TextView, colorRes: Int) {
        line.setTextColor(ContextCompat.getColor(line.context, colorRes))
    }

    fun applyLine1(line1: TextView, typedArray: TypedArray) {
        typedArray.getString(R.styleable.ListItemView_listItemLine1)?.let { line1.text = it }
    }

    fun applyLine2(line2: TextView, typedArray: TypedArray) {
        typedArray.getString(R.styleable.ListItemView_listItemLine2)?.let { line2.text = it }
    }
}
