package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.spotify.mobius.functions.Consumer
import com.spotify.zerotap.R

/*
 * Written for the inbox message adapter of another version (inbox/v2/view/recycler/InboxMessageAdapter):
 * its diff callback and the holders of its two kinds of card.
 */

/** Cards are the same when they hold the same stations or artists. */
class InboxItemDiffCallback : DiffUtil.ItemCallback<InboxItem>() {
    override fun areItemsTheSame(oldItem: InboxItem, newItem: InboxItem): Boolean = when (oldItem) {
        is InboxItem.GenreStations -> newItem is InboxItem.GenreStations &&
            oldItem.stations.map { it.stationId } == newItem.stations.map { it.stationId }
        is InboxItem.ArtistRecommendations -> newItem is InboxItem.ArtistRecommendations &&
            oldItem.recommendations.map { it.artistUri } == newItem.recommendations.map { it.artistUri }
    }

    override fun areContentsTheSame(oldItem: InboxItem, newItem: InboxItem): Boolean = oldItem == newItem
}

/**
 * A card of genre stations, one row each: a click or long click reports the station's index, and
 * each bound station is reported as shown.
 */
class GenreStationsViewHolder(
    parent: ViewGroup,
    inflater: LayoutInflater,
    private val onClick: (Int) -> Unit,
    private val onLongClick: (Int) -> Unit,
    private val shownLogger: Consumer<Int>
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.inbox_genre_stations_item, parent, false)) {

    fun bind(stations: List<InboxObjectModel.GenreStation>) {
        val rows = itemView as LinearLayout
        rows.removeAllViews()
        stations.forEachIndexed { index, station ->
            val row = TextView(rows.context)
            row.text = station.title
            row.setOnClickListener { onClick(index) }
            row.setOnLongClickListener { onLongClick(index); true }
            rows.addView(row)
            shownLogger.accept(index)
        }
    }
}

/** A card of recommended artists, one row each: a click reports the artist's index. */
class ArtistRecommendationsViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    private var onArtistClicked: ((Int) -> Unit)? = null

    fun setOnArtistClickedListener(listener: (Int) -> Unit) {
        onArtistClicked = listener
    }

    fun bind(recommendations: List<InboxObjectModel.ArtistStation>) {
        val rows = itemView as LinearLayout
        rows.removeAllViews()
        recommendations.forEachIndexed { index, artist ->
            val row = TextView(rows.context)
            row.text = artist.name
            row.setOnClickListener { onArtistClicked?.invoke(index) }
            rows.addView(row)
        }
    }
}
