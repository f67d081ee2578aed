package com.spotify.zerotap.managestations.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Written for the manage-stations row of another version (its binding's sliding view): a row with a
 * handle icon, a title line, an optional second line and a second icon, on a colour. The row slides
 * over the remove button behind it.
 */
class SlidingStationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    val icon1 = ImageView(context)
    val icon2 = ImageView(context)
    val line2Container = FrameLayout(context)
    private val line1View = TextView(context)
    private val line2View = TextView(context)

    var line1: String?
        get() = line1View.text?.toString()
        set(value) {
            line1View.text = value
        }

    var line2: String?
        get() = line2View.text?.toString()
        set(value) {
            line2View.text = value
        }

    var backgroundDrawableColor: Int = 0
        set(value) {
            field = value
            background = ColorDrawable(value)
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val lines = LinearLayout(context)
        lines.orientation = VERTICAL
        lines.addView(line1View)
        line2Container.addView(line2View)
        lines.addView(line2Container)
        addView(icon1)
        addView(lines, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(icon2)
    }

    fun setIcon2ClickListener(listener: () -> Unit) {
        icon2.setOnClickListener { listener() }
    }
}
