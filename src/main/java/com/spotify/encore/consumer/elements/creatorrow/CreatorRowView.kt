/*
 * A row layout that shows creator names fitted to the text view's width, with a face image only
 * when there is exactly one creator. render branches on the name count to set the face,
 * clickability and start margin. It then formats the names either immediately or, when the nb.S
 * check fails or a layout is pending, after the next layout pass, once the text view has a real
 * width. setViewContext must be called before a single-name model is rendered, because the face is
 * loaded through its Picasso instance.
 */
package com.spotify.encore.consumer.elements.creatorrow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout

import com.spotify.encore.consumer.elements.R
import com.spotify.encore.mobile.utils.facepile.ColorUtil
import com.spotify.encore.mobile.utils.facepile.Face
import com.spotify.encore.mobile.utils.facepile.FaceView
import com.squareup.picasso.Picasso

import unnamed.h8
import unnamed.nb
import unnamed.w24
import unnamed.za

class CreatorRowView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), CreatorRow {

    private val colorUtil = ColorUtil()
    private val creatorNamesTextView: TextView
    private val faceView: FaceView
    // lateinit: a one-name render before setViewContext throws.
    private lateinit var viewContext: ViewContext

    init {
        inflate(context, R.layout.creator_row_layout, this)

        creatorNamesTextView = nb.l0(this, R.id.creator_names)
        faceView = nb.l0(this, R.id.face_view)

        val dslBinder = w24.a(faceView)
        dslBinder.l(creatorNamesTextView)
        dslBinder.f()
    }

    // A click anywhere on the row is reported as Unit.
    override fun onEvent(event: (Unit) -> Unit) {
        setOnClickListener {
            event(Unit)
        }
    }

    fun setViewContext(viewContext: ViewContext) {
        this.viewContext = viewContext
    }

    override fun render(model: CreatorRow.Model) {

        @Px
        var creatorNamesMarginStart = 0
        val creatorNamesList = model.names
        val creatorNamesLayoutParams = creatorNamesTextView.layoutParams as ViewGroup.MarginLayoutParams
        when (creatorNamesList.size) {
            // An empty list returns early, so the previous text, face and click state stay as they
            // were.
            0 -> return
            1 -> {
                val bgColor =
                    h8.d(context, colorUtil.participantBgColorResFromName(creatorNamesList.first()))
                val face = Face(model.imageUri, "", bgColor)
                faceView.setFace(viewContext.picasso, face)
                faceView.setVisibility(VISIBLE)

                isClickable = true

                // Only a single creator gets this start margin; with several names it stays 0,
                // because the face is hidden.
                creatorNamesMarginStart =
                    context.resources.getDimensionPixelSize(R.dimen.encore_creator_row_margin)
            }
            else -> {
                faceView.visibility = GONE
                isClickable = false
            }
        }

        when {
            // The text width is only meaningful after layout, so formatting waits for a layout
            // change while one is pending.
            !nb.S(this) || isLayoutRequested -> addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself makes the listener fire once, so later layouts do not
                    // reapply this render's names.
                    v.removeOnLayoutChangeListener(this)
                    creatorNamesTextView.text =
                        format(creatorNamesList,
                            creatorNamesTextView.width.toFloat(),
                            creatorNamesTextView.paint::measureText)
                    za.d(creatorNamesLayoutParams, creatorNamesMarginStart)
                    creatorNamesTextView.layoutParams = creatorNamesLayoutParams
                }
            })
            else -> {
                creatorNamesTextView.text = format(creatorNamesList,
                    creatorNamesTextView.width.toFloat(),
                    creatorNamesTextView.paint::measureText)
                za.d(creatorNamesLayoutParams, creatorNamesMarginStart)
                creatorNamesTextView.layoutParams = creatorNamesLayoutParams
            }
        }
    }

    // Carries the Picasso instance used to load the single creator's face.
    class ViewContext(val picasso: Picasso)
}
