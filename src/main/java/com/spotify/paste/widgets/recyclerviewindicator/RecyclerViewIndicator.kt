/*
 * Draws a horizontal row of filled dots, one per item that the IndicatorBehavior reports. Dots
 * whose index is in activePositions use activePaint, and all others use inactivePaint. setBehavior
 * registers a callback that stores new positions and redraws, then posts a first update request.
 * onMeasure sizes the view to fit the dots plus padding, and hides it when there are fewer than
 * two items. Dot size, spacing and both colours come from styled attributes, falling back to 10dp,
 * 6dp, gray and white.
 */
package com.spotify.paste.widgets.recyclerviewindicator

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.DpConverter
import unnamed.IndicatorBehavior
import unnamed.R.attr as PasteAttrs
import unnamed.R.styleable as PasteStyleables
import androidx.recyclerview.widget.SnapHelper

@SuppressLint("CustomViewStyleable")
public class RecyclerViewIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = PasteAttrs.recyclerViewIndicatorStyle
) : View(context, attrs, defStyleAttr) {
    /**
     * Diameter in pixels, shared by onMeasure and onDraw so drawing and measured width agree.
     */
    private val dotSize: Int
    private val dotRadius: Float
    private val dotSpacing: Int
    val inactivePaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    val activePaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    public var snapHelper: SnapHelper? = null
        private set

    private var behavior : IndicatorBehavior = IndicatorBehavior.Default

    var activePositions: Set<Int> = setOf()
        private set

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, PasteStyleables.RecyclerViewIndicator, defStyleAttr, 0)
        dotSize = typedArray.getDimensionPixelSize(PasteStyleables.RecyclerViewIndicator_dotSize, DpConverter.dpToPxSize(10F, context.resources))
        // Float division keeps half pixels: a 25px dot gives a radius of 12.5.
        dotRadius = dotSize / 2f
        dotSpacing = typedArray.getDimensionPixelOffset(PasteStyleables.RecyclerViewIndicator_dotSpacing, DpConverter.dpToPxOffset(6F, context.resources))
        inactivePaint.color = typedArray.getColor(PasteStyleables.RecyclerViewIndicator_inactiveColor, Color.GRAY)
        activePaint.color = typedArray.getColor(PasteStyleables.RecyclerViewIndicator_activeColor, Color.WHITE)

        // Must come after every read from the array, since it hands the array back for reuse.
        typedArray.recycle()
    }

    fun setBehavior(behavior: IndicatorBehavior) {
        this.behavior = behavior
        // Each new positions set replaces the old one wholesale and triggers a redraw, not a
        // relayout.
        behavior.setOnActivePositionsChanged { positions ->
            activePositions = positions
            invalidate()
        }
        // Posting defers the first update to the view's message queue instead of running it inside
        // setBehavior.
        post { behavior.requestUpdate() }
    }

    override fun onDraw(canvas: Canvas) {
        val numberOfDots = behavior.itemCount()
        // Zero or one item draws nothing, matching the zero size set in onMeasure.
        if (numberOfDots <= 1) {
            return
        }
        // Save, translate by padding and restoreToCount keep the padding shift from leaking into
        // later drawing on this canvas.
        val count = canvas.save()
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())

        (0 until numberOfDots).forEach { i ->
            val cx = (dotSize + dotSpacing) * i + dotRadius

            val paint = if (activePositions.contains(i)) activePaint else inactivePaint

            canvas.drawCircle(cx, dotRadius, dotRadius, paint)
        }
        canvas.restoreToCount(count)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val numberOfDots = behavior.itemCount()
        // Fewer than two items hides the view and takes no space; the branch below makes it
        // visible again.
        if (numberOfDots <= 1) {
            visibility = View.INVISIBLE
            setMeasuredDimension(0, 0)
            return
        }

        // Four 30px dots with 18px spacing and no padding give 4*30+3*18=174, which is the right
        // edge of the last dot drawn in onDraw.
        val width = dotSize * numberOfDots + (numberOfDots - 1) * dotSpacing + (paddingLeft + paddingRight)
        val height = dotSize + (paddingTop + paddingBottom)

        visibility = View.VISIBLE
        setMeasuredDimension(width, height)
    }
}
