/*
 * Shows the station queue's tracks in a RecyclerView through ListAdapter, which diffs each
 * submitted list against the previous one off the main thread and updates only the rows that
 * changed. Each row holder gets the shared Picasso and the three click callbacks.
 */
package com.spotify.zerotap.stationqueue.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.squareup.picasso.Picasso
import unnamed.QueueTrack
import unnamed.QueueTrackViews

/**
 * The station queue's rows. Rows are the same item when their uid is; the list is diffed on
 * each submit.
 */
internal class TrackAdapter(
    private val picasso: Picasso,
    private val likeClickAction: (String) -> Unit,
    private val dislikeClickAction: (String) -> Unit,
    private val trackClickAction: (Int) -> Unit
) : ListAdapter<QueueTrack, QueueTrackViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QueueTrackViewHolder =
        QueueTrackViewHolder(
            picasso,
            QueueTrackViews.inflate(LayoutInflater.from(parent.context), parent),
            likeClickAction,
            dislikeClickAction,
            trackClickAction
        )

    override fun onBindViewHolder(holder: QueueTrackViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<QueueTrack>() {
            // A row keeps its identity while its uid stays the same. So a track whose like state
            // changes is rebound in place rather than removed and reinserted; contents are
            // compared with QueueTrack's own equals.
            override fun areItemsTheSame(oldItem: QueueTrack, newItem: QueueTrack) = oldItem.uid == newItem.uid
            override fun areContentsTheSame(oldItem: QueueTrack, newItem: QueueTrack) = oldItem == newItem
        }
    }
}
