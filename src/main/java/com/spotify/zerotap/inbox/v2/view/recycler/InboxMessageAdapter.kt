/*
 * Shows inbox items in a RecyclerView with two row kinds, genre station rows and artist
 * recommendation rows. The diffing list adapter holds the items. getItemViewType turns each item's
 * subtype into a view type number, onCreateViewHolder builds the matching holder for that number,
 * and onBindViewHolder hands the item's data to that holder. Clicks inside holders are turned into
 * InboxItemPosition values and passed to the Listener given at construction.
 */
package com.spotify.zerotap.inbox.v2.view.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter as DiffListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.spotify.base.java.logging.Logger
import com.spotify.mobius.functions.Consumer as ItemConsumer
import com.spotify.zerotap.R
import unnamed.ArtistRecommendationsViewHolder
import unnamed.GenreStationsViewHolder
import unnamed.InboxItem
import unnamed.InboxItemDiffCallback
import unnamed.InboxItemPosition

internal class InboxMessageAdapter(private val listener: Listener) :
    DiffListAdapter<InboxItem, RecyclerView.ViewHolder>(InboxItemDiffCallback()) {

    /**
     * View type 0 is genre stations and 1 is artist recommendations; these numbers must match the
     * branches in onCreateViewHolder, or the casts in onBindViewHolder throw.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is InboxItem.GenreStations -> 0
        is InboxItem.ArtistRecommendations -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (val item = getItem(position)) {
        is InboxItem.GenreStations -> (holder as GenreStationsViewHolder).bind(item.stations)
        is InboxItem.ArtistRecommendations -> (holder as ArtistRecommendationsViewHolder).bind(item.recommendations)
    }

    /**
     * Any number other than 0 or 1 is rejected with IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> createGenreStationHolder(parent)
        1 -> createArtistViewHolder(parent)
        else -> throw IllegalArgumentException("Unsupported view type: $viewType")
    }

    private fun createArtistViewHolder(parent: ViewGroup): ArtistRecommendationsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = inflater.inflate(R.layout.inbox_artist_recommendations_item, parent, false)
        val holder = ArtistRecommendationsViewHolder(root)
        // The row index is read from adapterPosition when the click happens, not when the holder
        // is made, because RecyclerView reuses a holder for other rows; the lambda's position is
        // the spot inside that row.
        holder.setOnArtistClickedListener { position -> listener.onCardAction(InboxItemPosition(holder.adapterPosition, position)) }
        return holder
    }

    private fun createGenreStationHolder(parent: ViewGroup): GenreStationsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Genre rows report the holder's index as the row and always 0 as the inner position;
        // clicks and long clicks go to separate listener methods, and the shared ShownLogger
        // receives shown card indexes.
        return GenreStationsViewHolder(
            parent,
            inflater,
            { index -> listener.onCardClicked(InboxItemPosition(index, 0)) },
            { index -> listener.onCardLongClicked(InboxItemPosition(index, 0)) },
            ShownLogger.instance
        )
    }

    /**
     * The three methods separate a tap, a long press and an action inside a card, each carrying
     * the row and inner position.
     */
    interface Listener {
        fun onCardClicked(card: InboxItemPosition)
        fun onCardLongClicked(card: InboxItemPosition)
        fun onCardAction(card: InboxItemPosition)
    }

    /**
     * Writes each shown genre station card index to the debug log; the single companion instance
     * is reused for every row.
     */
    class ShownLogger<T> : ItemConsumer<Int> {
        override fun accept(integer: Int) {
            Logger.debug("Shown genre station card at index $integer")
        }

        companion object {
            val instance = ShownLogger<Any>()
        }
    }

}
