/*
 * Fills a list row from one track: artwork loads into the row's image behind a placeholder, the
 * two lines get title and artist, and the like icon shows the liked state and reports clicks on
 * that track to the listener.
 */
package com.spotify.zerotap.myfavoritesdetails.view

import android.net.Uri
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.spotify.zerotap.view.uicomponents.listitems.views.TwoLinesImageAndIconView
import com.spotify.zerotap.R
import com.squareup.picasso.Picasso
import unnamed.Track
import unnamed.TrackItems

class TrackViewHolder(row: TwoLinesImageAndIconView) : RecyclerView.ViewHolder(row) {
    val rowView: TwoLinesImageAndIconView = row

    fun bind(track: Track, likeToggledListener: TrackItems.LikeToggledListener) {
        rowView.run {
            // Null or empty image URIs become Uri.EMPTY rather than being parsed.
            val uri = if (!TextUtils.isEmpty(track.imageUri())) Uri.parse(track.imageUri()) else Uri.EMPTY
            val request = Picasso.with(context).load(uri)
            request.placeholder(R.drawable.now_playing_artwork_placeholder)
            request.into(image)
            setLine1(track.title())
            setLine2(track.artist())
            setIcon1Selected(track.liked())
            setIcon1ClickListener { likeToggledListener.onLikeToggled(track) }
        }
    }
}
