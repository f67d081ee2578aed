/*
 * Runs the station queue screen: the track list, the toolbar and one transient snackbar.
 * setActions must run first. It builds the TrackAdapter from the callbacks, attaches it to the
 * list, wires the toolbar icon and stores the undo action. render then shows Content states,
 * setting the title, the track list and the background color, and it ignores Empty. Every show
 * method dismisses the snackbar last shown before it shows a new one, so at most one is visible.
 */
package com.spotify.zerotap.stationqueue.view

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.spotify.zerotap.R
import com.spotify.zerotap.view.uicomponents.toolbars.views.IconAndTitleToolbar
import com.squareup.picasso.Picasso
import kotlin.math.min
import unnamed.ColorUtils
import unnamed.SnackbarHelper
import unnamed.StationQueueViewState

internal class StationQueueViews(
    private val picasso: Picasso,
    private val view: View
) {

    /**
     * Set only by setActions. Rendering Content before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var trackAdapter: TrackAdapter
    private val toolbar: IconAndTitleToolbar = view.findViewById<IconAndTitleToolbar>(R.id.toolbar)!!
    private val trackList: RecyclerView = view.findViewById<RecyclerView>(R.id.station_queue_list)!!

    /**
     * Holds the snackbar shown most recently. Each show method replaces it.
     */
    private var snackbar: Snackbar? = null

    private lateinit var undoDislikeAction: () -> Unit

    fun setActions(
        closeAction: () -> Unit,
        dislikeClickAction: (String) -> Unit,
        likeClickAction: (String) -> Unit,
        undoDislikeAction: () -> Unit,
        trackClickAction: (Int) -> Unit
    ) {
        // Each call makes a new, empty adapter. The next Content render therefore counts as a
        // first load and scrolls again.
        trackAdapter = TrackAdapter(
            picasso,
            likeClickAction,
            dislikeClickAction,
            trackClickAction
        )
        trackList.adapter = trackAdapter

        // Invokes the closeAction passed to the most recent setActions call.
        toolbar.setIconClickListener { closeAction() }

        this.undoDislikeAction = undoDislikeAction
    }

    fun render(viewModel: StationQueueViewState) =
        when (viewModel) {
            is StationQueueViewState.Content -> updateContent(viewModel)
            StationQueueViewState.Empty -> {
                // nop
            }
        }

    @SuppressLint("WrongConstant")
    fun showUndoDislikeSnackbar() {
        // SNACKBAR_DURATION is a raw 5000 ms value instead of a Snackbar LENGTH_ constant, which
        // is why lint's WrongConstant check is suppressed.
        Snackbar
            .make(view, R.string.track_disliked_message, SNACKBAR_DURATION)
            .also { new ->
                snackbar?.dismiss()
                SnackbarHelper.style(new)
                // Only this snackbar has an action. It calls undoDislikeAction, which setActions
                // must already have stored.
                new.setAction(R.string.undo_action) { undoDislikeAction() }
                new.show()
                snackbar = new
            }
    }

    @SuppressLint("WrongConstant")
    fun showLikeActionSnackBar() {
        Snackbar
            .make(view, R.string.track_liked_message, SNACKBAR_DURATION)
            .also { new ->
                snackbar?.dismiss()
                SnackbarHelper.style(new)
                new.show()
                snackbar = new
            }
    }

    fun dismissSnackbar() {
        // Leaves the reference in place. A later show call dismisses it again before showing the
        // next one.
        snackbar?.dismiss()
    }

    @SuppressLint("WrongConstant")
    fun showLoadErrorSnackbar() {
        Snackbar
            .make(view, R.string.load_error_message, SNACKBAR_DURATION)
            .also { new ->
                snackbar?.dismiss()
                SnackbarHelper.style(new)
                new.show()
                snackbar = new
            }
    }

    @SuppressLint("WrongConstant")
    fun showInfoSnackbar() {
        Snackbar
            .make(view, R.string.station_queue_info_message, SNACKBAR_DURATION)
            .also { new ->
                snackbar?.dismiss()
                SnackbarHelper.style(new)
                new.show()
                snackbar = new
            }
    }

    /**
     * Scrolling down to an item only brings it to the bottom edge, so the target is half a screen
     * past position. For example, visible rows 0..8 give 8/2 = 4, and position 10 scrolls to 14.
     * The result is capped at the last index, size - 1.
     */
    private fun computeScrollPosition(position: Int, size: Int): Int {
        val layoutManager = trackList.layoutManager as LinearLayoutManager
        val visibleItems =
            layoutManager
                .findLastVisibleItemPosition()
                .minus(layoutManager.findFirstVisibleItemPosition())
        // The difference counts rows between the first and last visible ones. With one visible
        // row, or none reported, the offset is 0.
        val distanceUp = if (visibleItems == 0) 0 else visibleItems / 2
        // Keeps the target within the list. For example, position 10 with offset 4 and 12 tracks
        // gives min(14, 11) = 11.
        return min(position + distanceUp, size - 1)
    }

    private fun updateContent(content: StationQueueViewState.Content) {
        toolbar.setTitle(content.title)
        // Checked before submitList. Only the first non-empty load after the adapter is created
        // scrolls; later updates keep the user's scroll.
        val shouldScroll = trackAdapter.currentList.isEmpty()
        trackAdapter.submitList(content.tracks)
        if (shouldScroll) {
            // Posted so the scroll, and the visible-row count it depends on, run in a later
            // main-thread message rather than during this render.
            trackList.post {
                trackList.scrollToPosition(
                    computeScrollPosition(content.position, content.tracks.size)
                )
            }
        }

        // The root background comes from the state's color string, parsed by ColorUtils with the
        // list's context.
        view.setBackgroundColor(
            ColorUtils.parseColor(
                content.backgroundColor,
                trackList.context
            )
        )
    }

    companion object {
        private const val SNACKBAR_DURATION = 5000
    }
}
