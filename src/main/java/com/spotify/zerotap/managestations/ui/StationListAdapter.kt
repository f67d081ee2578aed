/*
 * Binds station rows through a diffing ListAdapter and keeps at most one row in its revealed
 * state. Each holder reports reveal clicks, slide touches and drag touches back here. Revealing a
 * row, touching a slide, starting a drag or any scroll state change first slides the previously
 * revealed row back and clears it. Delete requests go straight to onRemoveButtonClicked.
 */
package com.spotify.zerotap.managestations.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

internal class StationListAdapter(
    private val onDragTouched: (RecyclerView.ViewHolder) -> Unit,
    private val onRemoveButtonClicked: (Int) -> Unit
) : ListAdapter<StationViewModel, StationListViewHolder>(StationDiffCallback()) {

    /**
     * Null when no row is revealed; set only by revealClicked and cleared by resetRevealState.
     */
    private var revealedViewHolder: StationListViewHolder? = null
    /**
     * One instance, so onDetachedFromRecyclerView removes exactly the listener that
     * onAttachedToRecyclerView added.
     */
    private val revealScrollListener = RevealScrollListener(::resetRevealState)

    /**
     * Rows count as the same item when their ids agree. Contents compare every field, so any
     * change to a row's station rebinds it.
     */
    class StationDiffCallback : DiffUtil.ItemCallback<StationViewModel>() {
        override fun areItemsTheSame(
            oldItem: StationViewModel,
            newItem: StationViewModel
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: StationViewModel,
            newItem: StationViewModel
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = StationLayoutBinding.inflate(inflater, parent, false)
        return StationListViewHolder(
            onDragTouched = ::dragTouched,
            onRevealClicked = ::revealClicked,
            onSlideTouched = ::resetRevealState,
            onDeleteRequested = onRemoveButtonClicked,
            viewBinding = binding
        )
    }

    override fun onBindViewHolder(holder: StationListViewHolder, position: Int) {
        holder.bindStation(getItem(position))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(revealScrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(revealScrollListener)
    }

    private fun dragTouched(viewHolder: RecyclerView.ViewHolder) {
        resetRevealState()
        onDragTouched(viewHolder)
    }

    private fun revealClicked(contentView: StationListViewHolder) {
        // Resetting first slides the earlier row back, so two rows are never left revealed at
        // once.
        resetRevealState()
        revealedViewHolder = contentView
    }

    private fun resetRevealState() {
        revealedViewHolder?.animateSlideBack()
        revealedViewHolder = null
    }

    private class RevealScrollListener(
        private val onScroll: () -> Unit
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Fires on every state change, including the return to idle, so any scroll closes an
            // open row.
            onScroll()
        }
    }
}
