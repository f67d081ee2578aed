/*
 * A ConstraintLayout bar shows the current track's title, artist and album art, its playback
 * controls, a seek bar and snackbars, and passes every click to the NowPlayingBarListener.
 * bindModelAsync posts two steps to the UI thread: bindModel rearranges the controls with a
 * ConstraintSet whenever the controls state changes, and bindViews then copies texts, art, button
 * states, progress and snackbar flags from the model. Progress is either animated by an
 * ObjectAnimator running toward the track end or set as a still value. While the user drags the
 * seek bar, the scrubbing flag stops the model from moving it. A timestamp row fades in above the
 * bar and shifts the background's top inset.
 */
package com.spotify.zerotap.nowplaying.v2.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Fade
import com.google.android.material.snackbar.Snackbar
import com.spotify.zerotap.R
import com.spotify.zerotap.nowplaying.logic.NowPlayingViewModel
import org.threeten.bp.Duration
import unnamed.AlbumArtState
import unnamed.ButtonStyler
import androidx.constraintlayout.widget.ConstraintSet
import unnamed.NowPlayingBarViewBinding
import unnamed.NowPlayingProgress
import unnamed.PropertySetter
import androidx.core.content.res.ResourcesCompat
import unnamed.SnackbarHelper
import androidx.transition.TransitionManager
import unnamed.ViewAnimator

class NowPlayingBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface NowPlayingBarListener {
        fun onFiveSecondsActionClicked()
        fun onAddToPlaylistClicked(playlistUri: String, trackUri: String)
        fun onThumbsUpClicked()
        fun onPlayPauseClicked()
        fun onRootClicked()
        fun onThumbsDownClicked()
        fun onSkipNextClicked()
        fun onSkipPreviousClicked()
        fun onUpNextClicked()
        fun onUpsellActionClicked()
        fun onSeekForwardClicked()
        fun onSeekBackwardsClicked()
        fun onSeekFinished(progressMs: Int)
    }

    /**
     * Inflates the bar's layout with this view as its parent, so all child views are reached
     * through binding.
     */
    private val binding = NowPlayingBarViewBinding.inflate(LayoutInflater.from(context), this)
    private val animator = ViewAnimator()
    var listener: NowPlayingBarListener? = null
    /**
     * Total track length, taken from the progress max in milliseconds by bindProgressState; the
     * timestamp text shows it as the right-hand value.
     */
    private var duration = Duration.ofMillis(0)
    /**
     * The running animator that drives the playback bar toward its max. It is cancelled before any
     * new progress bind and when a drag starts, so two writers never move the bar at once.
     */
    private var progressAnimator: ObjectAnimator? = null
    /**
     * Layer 0's top inset switches between topInset and collapsedTopInset as the timestamp shows
     * and hides. setBackgroundColor swaps the layer with id android.R.id.background.
     */
    private val backgroundLayers = ResourcesCompat.getDrawable(resources, R.drawable.now_playing_bar_card_layers, context.theme) as LayerDrawable
    private val backgroundShape = GradientDrawable()
    /**
     * True from touch start to touch stop on the seek bar. bindViews skips progress binding while
     * it is set, so model updates do not yank the thumb away from the user's finger.
     */
    private var scrubbing: Boolean = false
    /**
     * Kept so a later bind can tell whether the snackbar is already up and can dismiss it when the
     * model flag clears.
     */
    private var actionSnackbar: Snackbar? = null
    private var indefiniteSnackbar: Snackbar? = null

    private val topInset: Int
    private val collapsedTopInset: Int
    private val seekBarMargin: Int

    init {
        topInset = resources.getDimensionPixelSize(R.dimen.now_playing_bar_top_inset)
        collapsedTopInset = resources.getDimensionPixelSize(R.dimen.now_playing_bar_collapsed_top_inset)
        seekBarMargin = resources.getDimensionPixelSize(R.dimen.now_playing_bar_seek_bar_margin)
        backgroundShape.shape = GradientDrawable.RECTANGLE

        binding.skipButton.setOnClickListener { this.listener?.onSkipNextClicked() }
        binding.skipPrevButton.setOnClickListener { this.listener?.onSkipPreviousClicked() }
        binding.thumbsUp.setOnClickListener { this.listener?.onThumbsUpClicked() }
        binding.thumbsDown.setOnClickListener { this.listener?.onThumbsDownClicked() }
        binding.playPause.setOnClickListener { this.listener?.onPlayPauseClicked() }
        binding.seekForward.setOnClickListener { this.listener?.onSeekForwardClicked() }
        binding.seekBackwards.setOnClickListener { this.listener?.onSeekBackwardsClicked() }
        binding.upNext.setOnClickListener { this.listener?.onUpNextClicked() }

        // Stays disabled until bindViews applies model.progressEnabled().
        binding.playbackBar.isEnabled = false
        binding.playbackBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Taken from the bar when a touch starts, then updated on user drags, so a release
            // without moving reports the bar's current position.
            private var lastProgress = 0

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    lastProgress = progress
                    // Updates the timestamp live from the dragged position against the last bound
                    // duration.
                    binding.timestamp.text = setupTimestampText(progress.toLong(), duration)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                scrubbing = true
                lastProgress = seekBar.progress
                // Stops the running animator; otherwise it would keep writing progress under the
                // user's drag.
                cancelProgressAnimator()
                animateTimestampIn()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                scrubbing = false
                // Leaves the timestamp visible for 600 ms after release, then fades it out. The
                // seek is reported at once with the last dragged value, in the same milliseconds
                // as the bar's max.
                postDelayed({ animateTimestampOut() }, 600)
                listener?.onSeekFinished(lastProgress)
            }
        })

        setOnClickListener { this.listener?.onRootClicked() }
    }

    /**
     * Last color passed to setBackgroundColor; stays 0 until that call.
     */
    var backgroundColor: Int? = 0

    // ******* API *****************************************************************************

    private fun bindModel(model: NowPlayingViewModel) {
        val stateMachine = model.controlsState()
        // The view's tag caches the last applied controls state. Rebinding is skipped while
        // loading or when the state equals the cached one, so the ConstraintSet is only reapplied
        // on a real change.
        if (!model.isLoading && stateMachine != tag) {
            tag = stateMachine

            binding.title.visibility = View.VISIBLE
            binding.subtitle.visibility = View.VISIBLE

            binding.playPause.visibility = View.VISIBLE
            binding.skipButton.visibility = View.VISIBLE
            binding.skipPrevButton.visibility = View.VISIBLE
            var upNextVisibility = View.VISIBLE
            // Up next is removed from the layout only in the INVISIBLE state; bindViews decides
            // between enabled and disabled for the other states.
            if (model.upNextState() === NowPlayingViewModel.UpNextState.INVISIBLE) {
                upNextVisibility = View.GONE
            }
            binding.upNext.visibility = upNextVisibility

            // The first branch swaps the thumbs buttons for the seek buttons and anchors
            // play/pause after seek-forward. The second branch does the reverse and anchors
            // play/pause after skip-previous.
            stateMachine.dispatch({
                val set = ConstraintSet()
                // Cloning the current constraints means only the listed changes differ when
                // applyTo runs.
                set.clone(this)
                set.connect(binding.playPause.id, ConstraintSet.START, binding.seekForward.id, ConstraintSet.END)
                set.setVisibility(binding.thumbsDown.id, View.GONE)
                set.setVisibility(binding.thumbsUp.id, View.GONE)
                set.setVisibility(binding.seekBackwards.id, View.VISIBLE)
                set.setVisibility(binding.seekForward.id, View.VISIBLE)
                set.applyTo(this)
            }) {
                val set = ConstraintSet()
                set.clone(this)
                set.connect(binding.playPause.id, ConstraintSet.START, binding.skipPrevButton.id, ConstraintSet.END)
                set.setVisibility(binding.thumbsDown.id, View.VISIBLE)
                set.setVisibility(binding.thumbsUp.id, View.VISIBLE)
                set.setVisibility(binding.seekForward.id, View.GONE)
                set.setVisibility(binding.seekBackwards.id, View.GONE)
                set.applyTo(this)
            }
        }
    }


    fun bindModelAsync(viewData: NowPlayingViewModel) {
        // Two phase bind: the controls layout first, then the remaining view state.
        post { bindModel(viewData) }
        post { bindViews(viewData) }
    }

    // ******* Helpers *************************************************************************

    private fun cancelProgressAnimator() {
        // Null only before the first animated progress bind.
        if (progressAnimator != null) {
            progressAnimator!!.cancel()
        }
    }

    private fun createActionSnackbar(): Snackbar {
        // Indefinite length: it stays until setActionSnackbarShown(false) dismisses it.
        val snackbar = Snackbar.make(this, R.string.now_playing_bar_action_message, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(R.string.now_playing_bar_action_label) { this.listener?.onUpsellActionClicked() }
        SnackbarHelper.style(snackbar)
        return snackbar
    }

    /**
     * Built through makeSnackbarWithText, so it lasts 5000 ms. Its action reports
     * onFiveSecondsActionClicked.
     */
    private fun createFiveSecondsSnackbar(text: Int): Snackbar {
        val snackbar = makeSnackbar(text)
        snackbar.setAction(R.string.now_playing_bar_skip_limit_label) { this.listener?.onFiveSecondsActionClicked() }
        return snackbar
    }

    private fun createIndefiniteSnackbar(): Snackbar {
        val snackbar = Snackbar.make(this, R.string.now_playing_bar_indefinite_message, Snackbar.LENGTH_INDEFINITE)
        SnackbarHelper.style(snackbar)
        return snackbar
    }

    private fun makeSnackbar(text: Int): Snackbar {
        return makeSnackbarWithText(resources.getString(text))
    }

    /**
     * The duration 5000 is a custom millisecond value rather than one of Snackbar's LENGTH
     * constants, which the lint check flags.
     */
    @SuppressLint("WrongConstant")
    private fun makeSnackbarWithText(text: String): Snackbar {
        val snackbar = Snackbar.make(this, text, 5000)
        SnackbarHelper.style(snackbar)
        return snackbar
    }

    /**
     * Minutes are the whole-minute total and are not wrapped at 60; seconds are the remainder,
     * with any fraction dropped. For example, 125900 ms gives 2 minutes and 5 seconds, shown as
     * "2:05", and 3725000 ms gives "62:05".
     */
    private fun formatDuration(duration: Duration): String {
        val minutes = duration.toMinutes()
        val minutesDuration = duration.minusMinutes(minutes)
        val seconds = minutesDuration.seconds

        return String.format("%d:%02d", minutes, seconds)
    }

    /**
     * Only the progress part gets a black span; " / " and the total keep the TextView's own color.
     * For example, 65000 ms against a 200000 ms duration reads "1:05 / 3:20".
     */
    private fun setupTimestampText(progressDuration: Long, duration: Duration): Spannable {
        val builder = SpannableStringBuilder()
        val string = formatDuration(Duration.ofMillis(progressDuration))
        val progressString = SpannableString(string)
        val color = ForegroundColorSpan(Color.BLACK)
        progressString.setSpan(color, 0, progressString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(progressString)
        builder.append(" / ")
        builder.append(formatDuration(duration))

        return builder
    }

    // ******* Animation helpers *************************************************************************

    private fun animateTimestampIn() {
        // setLayerInsetTop exists only from API 23, so older devices keep the background inset
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            backgroundLayers.setLayerInsetTop(0, topInset)
        }

        val set = ConstraintSet()
        set.clone(this)
        set.setVisibility(binding.timestamp.id, View.VISIBLE)
        set.setAlpha(binding.timestamp.id, 1f)
        // Moves the playback bar below the timestamp with a margin; setting alpha to 1 undoes an
        // earlier fade out.
        set.connect(binding.playbackBar.id, ConstraintSet.TOP, binding.timestamp.id, ConstraintSet.BOTTOM)
        set.setMargin(binding.playbackBar.id, ConstraintSet.TOP, seekBarMargin)

        val fade = Fade(Fade.IN)
        fade.setDuration(300)
        // The transition must begin before applyTo so the constraint change is captured and faded
        // over 300 ms.
        TransitionManager.beginDelayedTransition(this, fade)
        set.applyTo(this)
    }

    private fun animateTimestampOut() {
        // Fades the timestamp to zero alpha over 300 ms. Only after the fade ends does the layout
        // collapse back, so the text does not vanish mid-fade.
        binding.timestamp
                .animate()
                .alpha(0f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            backgroundLayers.setLayerInsetTop(0, collapsedTopInset)
                        }

                        val set = ConstraintSet()
                        set.clone(this@NowPlayingBarView)
                        set.setVisibility(binding.timestamp.id, View.GONE)
                        // Reattaches the playback bar to the top of binding.root with no margin,
                        // which undoes animateTimestampIn.
                        set.connect(binding.playbackBar.id, ConstraintSet.TOP, binding.root.id, ConstraintSet.TOP)
                        set.setMargin(binding.playbackBar.id, ConstraintSet.TOP, 0)
                        set.applyTo(this@NowPlayingBarView)
                    }
                })
    }

    /**
     * Compares plain strings, so spans alone never count as a change. On a change the selection is
     * cleared, then TextSelectionSetter, true and 1000 are handed to animator.animateProperty.
     */
    private fun setTextIfChanged(view: TextView, t: Spannable) {
        val titleChanged = view.text.toString() != t.toString()
        if (titleChanged) {
            view.text = t
            view.isSelected = false
            animator.animateProperty(view, TextSelectionSetter, true, 1000)
        }
    }

    private fun bindViews(model: NowPlayingViewModel) {
        // While loading, only the progress and the loading bar are bound; the last texts, art and
        // buttons stay as they are.
        if (model.isLoading) {
            bindProgress(model.progressBar())
            return
        } else {
            hideLoadingBar()

            setTextIfChanged(binding.title, model.title())
            setTextIfChanged(binding.subtitle, model.artist())

            val bitmap = model.albumBitmap()
            val albumArt = model.albumArt()
            setAlbumArt(bitmap, albumArt)
            setActionSnackbarShown(model.hasError())
            setIndefiniteSnackbarShown(model.hasRetry())
            // Skipped during a drag so the model cannot overwrite the thumb position.
            if (!scrubbing) {
                bindProgressState(model.progressBar())
            }

            // Thumbs, play/pause and the seek buttons go through setActiveState, while the skip
            // buttons go through setEnabledState.
            ButtonStyler.setActiveState(binding.thumbsUp, model.thumbsUpEnabled())
            ButtonStyler.setActiveState(binding.thumbsDown, model.thumbsDownEnabled())
            ButtonStyler.setActiveState(binding.playPause, model.playPauseEnabled())

            ButtonStyler.setEnabledState(binding.skipButton, model.skipEnabled())
            ButtonStyler.setEnabledState(binding.skipPrevButton, model.skipPrevEnabled())
            ButtonStyler.setActiveState(binding.seekForward, model.seekEnabled())
            ButtonStyler.setActiveState(binding.seekBackwards, model.seekEnabled())

            binding.thumbsUp.isSelected = model.thumbsUpSelected()
            binding.thumbsDown.isSelected = model.thumbsDownSelected()
            binding.playPause.isSelected = model.playing()

            // Only ENABLED enables up next. Other states disable it, and INVISIBLE also hides it
            // through bindModel.
            val upNextEnabled = model.upNextState() === NowPlayingViewModel.UpNextState.ENABLED
            binding.upNext.isEnabled = upNextEnabled
            binding.playbackBar.isEnabled = model.progressEnabled()
        }
    }

    private fun bindProgressState(progress: NowPlayingProgress) {
        // Both branches refresh duration from max before binding the bar, so the timestamp's total
        // matches the bar's scale.
        progress.dispatch({ animating ->
            duration = Duration.ofMillis(animating.max().toLong())
            val progressMs = animating.progress()
            bindAnimatingProgress(progressMs, animating.max(), animating.duration())
        }, { still ->
            duration = Duration.ofMillis(still.max().toLong())
            val progressMs = still.progress()
            bindStillProgress(progressMs, still.max())
        })
    }

    private fun bindProgress(progress: NowPlayingProgress) {
        // Stops any running animator first; bindProgressState may start a fresh one if the state
        // is animating.
        cancelProgressAnimator()
        bindProgressState(progress)
        // Hands VisibilitySetter and View.VISIBLE, with 1000, to animator.animateProperty for the
        // loading bar; hideLoadingBar cancels this.
        animator.animateProperty(binding.progressBar, VisibilitySetter, View.VISIBLE, 1000)
    }

    /**
     * Priority runs from the loaded bitmap, to the primary resource, to the secondary resource.
     * When none is present, the previous image stays.
     */
    private fun setAlbumArt(bitmap: Bitmap?, model: AlbumArtState): ImageView {
        val view = binding.albumArt
        if (bitmap != null) {
            view.setImageBitmap(bitmap)
        } else if (model.hasPrimary()) {
            view.setImageResource(model.primary().resId())
        } else if (model.hasSecondary()) {
            view.setImageResource(model.secondary().resId())
        }
        return view
    }

    /**
     * Runs the bar linearly from progress to max over duration ms. For example, 60000 of 180000
     * with a duration of 120000 fills the rest at an even rate across two minutes.
     */
    private fun bindAnimatingProgress(progress: Int, max: Int, duration: Int) {
        cancelProgressAnimator()
        binding.playbackBar.progress = progress
        binding.playbackBar.max = max

        // ObjectAnimator drives the SeekBar's setProgress by the property name "progress".
        progressAnimator = ObjectAnimator.ofInt(binding.playbackBar, "progress", progress, max)
        progressAnimator!!.interpolator = LinearInterpolator()
        progressAnimator!!.duration = duration.toLong()
        progressAnimator!!.start()
    }

    private fun hideLoadingBar() {
        animator.cancelAnimation(binding.progressBar)
        binding.progressBar.visibility = View.GONE
    }

    private fun bindStillProgress(progress: Int, max: Int) {
        cancelProgressAnimator()
        binding.playbackBar.max = max
        binding.playbackBar.progress = progress
    }

    /**
     * The up-next text takes the same color as the background. The shape is mutated and set into
     * the layer with id android.R.id.background, then the layer list becomes the root background.
     */
    override fun setBackgroundColor(color: Int) {
        binding.upNext.setTextColor(color)
        backgroundColor = color
        val shape = backgroundShape.mutate() as GradientDrawable
        shape.setColor(color)
        backgroundLayers.setDrawableByLayerId(android.R.id.background, shape)
        binding.root.background = backgroundLayers
        invalidateDrawable(backgroundLayers)
    }

    // ******* Snackbar API ******************************************************************************

    private fun setActionSnackbarShown(shown: Boolean) {
        if (shown) {
            // A snackbar that is still showing is kept. One that was dismissed some other way gets
            // replaced by a new one.
            if (actionSnackbar != null && actionSnackbar!!.isShown) {
                return
            }

            val actionSnackbar = createActionSnackbar()
            actionSnackbar.show()

            this.actionSnackbar = actionSnackbar
        } else {
            // Nothing to dismiss when none was created.
            if (actionSnackbar == null) {
                return
            }
            actionSnackbar!!.dismiss()
            actionSnackbar = null
        }
    }

    /**
     * Tracked by null alone, not isShown: once created, no new one is made until a bind with shown
     * false clears the field.
     */
    private fun setIndefiniteSnackbarShown(shown: Boolean) {
        if (shown && indefiniteSnackbar == null) {
            val actionSnackbar = createIndefiniteSnackbar()
            actionSnackbar.show()

            indefiniteSnackbar = actionSnackbar
        } else if (!shown && indefiniteSnackbar != null) {
            indefiniteSnackbar!!.dismiss()
            indefiniteSnackbar = null
        }
    }

    fun showErrorSnackbar() {
        // Long length with no action, and not tracked, so repeated calls each show a new snackbar.
        val snackbar = Snackbar.make(this, R.string.now_playing_bar_error_message, Snackbar.LENGTH_LONG)
        SnackbarHelper.style(snackbar)
        snackbar.show()
    }

    fun showInfoSnackbar() {
        val snackbar = makeSnackbar(R.string.now_playing_bar_info_message)
        snackbar.show()
    }

    fun showPremiumUpsellSnackbar() {
        val text = resources.getString(R.string.now_playing_bar_premium_upsell_message)
        val snackbar = makeSnackbarWithText(text)
        // Uses the same upsell action as the action snackbar.
        snackbar.setAction(R.string.now_playing_bar_action_label) { this.listener?.onUpsellActionClicked() }
        snackbar.show()
    }

    fun showStationSnackbar(stationName: String) {
        val text = resources.getString(R.string.now_playing_bar_station_message, stationName)
        val snackbar = makeSnackbarWithText(text)
        snackbar.setAction(R.string.now_playing_bar_action_label) { this.listener?.onUpsellActionClicked() }
        snackbar.show()
    }

    fun showRetrySnackbar() {
        val snackbar = makeSnackbar(R.string.now_playing_bar_retry_message)
        // The retry action reports onUpNextClicked.
        snackbar.setAction(R.string.now_playing_bar_retry_label) { this.listener?.onUpNextClicked() }
        snackbar.show()
    }

    fun showSeekLimitSnackbar() {
        createFiveSecondsSnackbar(R.string.now_playing_bar_seek_limit_message).show()
    }

    fun showSkipLimitSnackbar() {
        createFiveSecondsSnackbar(R.string.now_playing_bar_skip_limit_message).show()
    }

    fun showAddToPlaylistSnackbar(uri: String, trackContext: String) {
        val snackbar = makeSnackbar(R.string.now_playing_bar_add_to_playlist_message)
        snackbar.setAction(R.string.now_playing_bar_add_to_playlist_label) {
            // The listener gets the uri and trackContext, then a confirmation snackbar shows right
            // away, whatever the listener does.
            this.listener?.onAddToPlaylistClicked(uri, trackContext)
            makeSnackbar(R.string.now_playing_bar_add_to_playlist_done).show()
        }
        snackbar.show()
    }

    // ******* Property Setters *************************************************************************

    internal object VisibilitySetter : PropertySetter<ProgressBar, Int> {
        /**
         * The visibility comes in nullable through PropertySetter; the !! throws if null is
         * passed.
         */
        override fun accept(view: ProgressBar, visibility: Int?) {
            view.visibility = visibility!!
        }
    }

    /**
     * Sets a TextView's isSelected; setTextIfChanged passes it to the animator to turn selection
     * back on after a text change.
     */
    private object TextSelectionSetter : PropertySetter<TextView, Boolean> {

        override fun accept(view: TextView, selected: Boolean?) {
            view.isSelected = selected!!
        }
    }

}
