/*
 * Binds one queue track into a RecyclerView row and sends the row's clicks back to the caller.
 * bind stores the track uid, loads the artwork with Picasso, and then sets the text and drawable,
 * the dimming, the like or dislike selection and the playback styling, in that order. Each setter
 * writes every property it owns on each call. That matters because holders are reused for other
 * tracks. The like and dislike callbacks receive the stored uid, and a click on the row receives
 * the adapter position.
 */
package com.spotify.zerotap.stationqueue.view

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.spotify.zerotap.R
import com.squareup.picasso.Picasso
import unnamed.LikeState
import unnamed.QueueTrack.PlaybackState
import unnamed.QueueTrack
import unnamed.QueueTrackViews

/**
 * Click listeners are attached once in init and act on whatever row was last bound, using the uid
 * stored by bind and the adapter position at click time.
 */
internal class QueueTrackViewHolder(
    private val picasso: Picasso,
    private val views: QueueTrackViews,
    private val likeClickAction: (String) -> Unit,
    private val dislikeClickAction: (String) -> Unit,
    private val trackClickAction: (Int) -> Unit
) : RecyclerView.ViewHolder(views.root) {

    /**
     * Built once per holder from the white_50 color and reused as the Picasso placeholder on every
     * bind.
     */
    private val highlightDrawable = ColorDrawable(
        ResourcesCompat.getColor(
            itemView.resources,
            R.color.white_50,
            null
        )
    )

    /**
     * May be null. setCompoundDrawablesWithIntrinsicBounds then draws nothing on the left.
     */
    private val explicitIcon: Drawable? = ResourcesCompat.getDrawable(
        itemView.resources,
        R.drawable.highlight,
        null
    )

    /**
     * A like or dislike click before the first bind throws UninitializedPropertyAccessException,
     * and a track click is ignored while the row has no adapter position.
     */
    private lateinit var trackUid: String

    fun bind(item: QueueTrack) {
        // Stored first so the listeners set up in init report the track this row now shows.
        trackUid = item.uid

        // Picasso shows highlightDrawable until the image from imageUrl has loaded into
        // views.image.
        picasso.load(item.imageUrl)
            .placeholder(highlightDrawable)
            .into(views.image)

        setTrackInfo(item.title, item.subtitle, item.isExplicit)
        setContentDimmed(item.isDimmed, item.isExplicit)
        setLikeState(item.likeState)
        setPlaybackState(item.playbackState)
    }

    private fun setTrackInfo(title: String, subtitle: String, isExplicit: Boolean) {
        views.title.text = title
        views.subtitle.text = subtitle

        // A null left drawable clears any icon left over from the track this holder showed before.
        views.subtitle.setCompoundDrawablesWithIntrinsicBounds(
            if (isExplicit) explicitIcon else null,
            null,
            null,
            null
        )
    }

    private fun setContentDimmed(isDimmed: Boolean, isExplicit: Boolean) {
        // Title, subtitle and image share one alpha. It is 0.3 only when both flags are true. For
        // example, isDimmed=true with isExplicit=false still gives 1.0.
        listOf(views.title, views.subtitle, views.image).forEach { view ->
            view.alpha =
                if (isDimmed && isExplicit) DIMMED_CONTENT_ALPHA
                else DEFAULT_CONTENT_ALPHA
        }
    }

    private fun setLikeState(likeState: LikeState) {
        // Every branch sets both buttons. At most one stays selected, and a reused row never keeps
        // an old selection.
        with(views.likeButton) {
            when (likeState) {
                LikeState.None -> {
                    isSelected = false
                    views.dislikeButton.isSelected = false
                }
                LikeState.Liked -> {
                    isSelected = true
                    views.dislikeButton.isSelected = false
                }
                LikeState.Disliked -> {
                    isSelected = false
                    views.dislikeButton.isSelected = true
                }
            }
        }
    }

    /**
     * Picks a triple of background color resource, indicator visibility and a start or stop
     * reference bound to playingIndicator, then applies all three.
     */
    private fun setPlaybackState(playbackState: PlaybackState) = with(views) {

        // background color, indicator visibility and indicator animation action
        val settings =
            when (playbackState) {
                // Idle has no tint and hides the indicator. Paused and Playing share the white_20
                // background, and only Playing shows and starts the indicator.
                PlaybackState.Idle ->
                    Triple(
                        R.color.black_0,
                        View.GONE,
                        playingIndicator::stop
                    )
                PlaybackState.Paused ->
                    Triple(
                        R.color.white_20,
                        View.GONE,
                        playingIndicator::stop
                    )
                PlaybackState.Playing ->
                    Triple(
                        R.color.white_20,
                        View.VISIBLE,
                        playingIndicator::start
                    )
            }

        root.setBackgroundColor(
            ResourcesCompat.getColor(
                root.resources,
                settings.first,
                null
            )
        )

        // The overlay and the indicator always share one visibility.
        playingIndicatorOverlay.visibility = settings.second
        playingIndicator.visibility = settings.second
        // Calls stop or start on playingIndicator. The animation therefore follows the state on
        // every bind, even when the view is GONE.
        settings.third()
    }

    fun likeClicked(view: View) = likeClickAction(trackUid)
    fun dislikeClicked(view: View) = dislikeClickAction(trackUid)
    fun trackClicked(view: View) {
        // Read at click time, not at bind, so the callback gets the row's current place after any
        // moves.
        val position = adapterPosition
        if (position != RecyclerView.NO_POSITION) trackClickAction(position)
    }

    companion object {
        private const val DEFAULT_CONTENT_ALPHA = 1.0f
        /**
         * Applied to the title, subtitle and image when a track is both dimmed and explicit.
         */
        private const val DIMMED_CONTENT_ALPHA = 0.3f
    }

    /**
     * Runs after the properties above are set. Each listener is attached once per holder, not once
     * per bind.
     */
    init {
        views.likeButton.setOnClickListener(::likeClicked)
        views.dislikeButton.setOnClickListener(::dislikeClicked)
        views.root.setOnClickListener(::trackClicked)
    }
}
