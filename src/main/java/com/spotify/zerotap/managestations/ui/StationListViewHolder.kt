/*
 * Binds one station row of a RecyclerView list and animates its swipe-to-remove controls.
 * bindStation resets the foreground sliding view, fills in its text and color, and either wires up
 * or clears all touch and click handlers, depending on whether the station is enabled and
 * removable. Tapping icon2 slides the foreground left to uncover the remove button and darkens the
 * row, and animateSlideBack reverses that. Tapping the remove button slides the row fully away
 * before reporting its adapter position for deletion. The nested drag listener's flag is shared
 * state: reveal turns dragging off and slide-back turns it on again.
 */
package com.spotify.zerotap.managestations.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.spotify.zerotap.managestations.ui.StationLayoutBinding as StationItemBinding
import com.spotify.zerotap.managestations.ui.StationViewModel as Station
import unnamed.onActionDown

@SuppressLint("ClickableViewAccessibility")
internal class StationListViewHolder(
    private val onDragTouched: (RecyclerView.ViewHolder) -> Unit,
    private val onRevealClicked: (StationListViewHolder) -> Unit,
    private val onSlideTouched: () -> Unit,
    private val onDeleteRequested: (Int) -> Unit,
    private val viewBinding: StationItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * One listener instance is kept for the holder's lifetime, so its isDragEnabled flag carries
     * over between bindings and is changed only by animateRevealOpen and animateSlideBack.
     */
    private val dragButtonTouchListener = DragButtonTouchListener { onDragTouched(this) }

    /**
     * Returning true means the sliding view consumes every touch event it receives; onSlideTouched
     * is handed to onActionDown for each event.
     */
    private val slidingViewTouchListener = { _: View, event: MotionEvent ->
        event.onActionDown(onSlideTouched)
        true
    }

    fun bindStation(station: Station) {
        val binding = viewBinding
        // View holders are recycled, so a row left revealed or slid out must be put back at offset
        // 0 before it shows another station.
        binding.slidingView.translationX = 0f

        if (station.isEnabled) {
            // Enabled stations get all listeners and full-opacity icons; disabled ones get no
            // listeners and both icons at 0.3 alpha.
            attachInteractionListeners()
            if (station.isRemovable) {
                binding.slidingView.icon1.alpha = 1f
                binding.slidingView.icon2.alpha = 1f
            } else {
                binding.slidingView.icon1.alpha = 1f
                // A non-removable station keeps its drag handle, but icon2 is dimmed and its click
                // listener is cleared, so the remove button cannot be revealed.
                binding.slidingView.icon2.alpha = 0.3f
                binding.slidingView.icon2.setOnClickListener(null)
            }
        } else {
            clearInteractionListeners()
            binding.slidingView.icon1.alpha = 0.3f
            binding.slidingView.icon2.alpha = 0.3f
        }

        val subtitle = station.subtitle
        // Both null and empty subtitles hide the second line; GONE frees its space rather than
        // leaving a blank gap.
        if (subtitle.isNullOrEmpty()) {
            binding.slidingView.line2Container.visibility = View.GONE
        } else {
            binding.slidingView.line2 = subtitle
            binding.slidingView.line2Container.visibility = View.VISIBLE
        }

        binding.slidingView.line1 = station.title
        binding.slidingView.backgroundDrawableColor = station.backgroundColor
    }

    private fun attachInteractionListeners() {
        val binding = viewBinding
        binding.removeStationTextButton.setOnClickListener { slideOutAndRequestDelete() }
        binding.slidingView.setIcon2ClickListener { animateRevealOpen() }
        binding.slidingView.icon1.setOnTouchListener(dragButtonTouchListener)
        binding.slidingView.setOnTouchListener(slidingViewTouchListener)
    }

    private fun slideOutAndRequestDelete() {
        val binding = viewBinding
        // Slides the foreground left by its own full width over 200 ms. The delete callback runs
        // only after the animation ends and reads bindingAdapterPosition at that moment, which is
        // RecyclerView.NO_POSITION if the holder has lost its position by then.
        binding.slidingView.animate()
                .translationX(-binding.slidingView.width.toFloat())
                .setDuration(200)
                .withEndAction { onDeleteRequested(bindingAdapterPosition) }
                .start()
    }

    private fun clearInteractionListeners() {
        val binding = viewBinding
        binding.removeStationTextButton.setOnClickListener(null)
        binding.slidingView.icon2.setOnClickListener(null)
        binding.slidingView.icon1.setOnTouchListener(null)
        binding.slidingView.setOnTouchListener(null)
    }

    /**
     * Dragging is re-enabled before the animation starts. The started AnimatorSet is returned so
     * the caller can listen to it or cancel it.
     */
    fun animateSlideBack(): AnimatorSet {
        val stationItemContainerBinding = viewBinding
        dragButtonTouchListener.isDragEnabled = true
        val animatorSet = AnimatorSet()

        val slidingViewAnimator = ObjectAnimator.ofFloat(stationItemContainerBinding.slidingView, View.TRANSLATION_X, 0f)
        // The alpha runs from 76 of 255 (about 30% black) down to 0, and each frame replaces the
        // root background with a fresh ColorDrawable.
        val transitionAnimator = ValueAnimator.ofInt(76, 0).apply {
            addUpdateListener { animation: ValueAnimator ->
                stationItemContainerBinding.root.background = ColorDrawable().apply {
                    color = Color.BLACK
                    alpha = animation.animatedValue as Int
                }
            }
        }

        animatorSet.run {
            playTogether(slidingViewAnimator, transitionAnimator)
            // A duration set on the AnimatorSet overrides each child's duration, so the slide and
            // the fade both take 200 ms.
            duration = 200L
            start()
        }

        return animatorSet
    }

    private fun animateRevealOpen(): AnimatorSet {
        val stationItemContainerBinding = viewBinding
        val animatorSet = AnimatorSet()
        // The target offset is the negative width of the remove button, so exactly that button is
        // uncovered; a 240 px button gives translationX -240.
        val slidingViewAnimator = ObjectAnimator.ofFloat(stationItemContainerBinding.slidingView, View.TRANSLATION_X, -stationItemContainerBinding.removeStationTextButton.width.toFloat())
        val transitionAnimator = ValueAnimator.ofInt(0, 76)
                .apply {
                    addUpdateListener { animation: ValueAnimator ->
                        stationItemContainerBinding.root.background = ColorDrawable().apply {
                            color = Color.BLACK
                            alpha = animation.animatedValue as Int
                        }
                    }
                }

        animatorSet.run {
            playTogether(slidingViewAnimator, transitionAnimator)
            duration = 200L
            start()
        }

        // The caller is notified as soon as the animation starts, not when it ends. Dragging is
        // then switched off, so touches on icon1 cannot start a drag while the row is open.
        onRevealClicked(this)
        dragButtonTouchListener.isDragEnabled = false
        return animatorSet
    }

    /**
     * While dragging is enabled, touches on the handle are consumed and onDragStarted is handed to
     * onActionDown. While it is disabled, onTouch returns false, so the touch is not consumed.
     */
    internal class DragButtonTouchListener(private val onDragStarted: () -> Unit) : View.OnTouchListener {
        var isDragEnabled = true

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // The returned value is the drag state from before the event is handled
            return isDragEnabled.also {
                event.onActionDown(doActionDown = {
                    if (isDragEnabled) {
                        onDragStarted()
                    }
                })
            }
        }
    }
}
