/*
 * Binds the station picker's views. The constructor looks up every view in the root, attaches the
 * adapter and wires the click callbacks. render copies a view model onto the views and may be
 * called any number of times; it reloads the artist image only when the image uri changes. dispose
 * unhooks the callbacks and the adapter.
 */
package com.spotify.zerotap.inbox.v2.stationpicker.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.spotify.zerotap.R
import com.squareup.picasso.Picasso
import unnamed.StationPickerAdapter
import unnamed.StationPickerViewModel

/**
 * Written for the inbox station picker of another version, from its feature's calls: the artist's
 * image and name, the preview button, the list of stations, the loading and error states and the
 * back and retry buttons, found in the picker's root view. render shows a view model; dispose
 * clears the listeners.
 */
class StationPickerViews(
    private val picasso: Picasso,
    private val adapter: StationPickerAdapter,
    onBackClicked: () -> Unit,
    onPreviewClicked: () -> Unit,
    onRetryClicked: () -> Unit,
    root: View
) {
    /**
     * requireViewById throws if an id is missing from the root, so a layout without any of these
     * views fails at construction, not at render.
     */
    private val artistImage: ImageView = ViewCompat.requireViewById<ImageView>(root, R.id.station_picker_artist_image)
    private val artistName: TextView = ViewCompat.requireViewById<TextView>(root, R.id.station_picker_artist_name)
    private val previewButton: Button = ViewCompat.requireViewById<Button>(root, R.id.station_picker_preview_button)
    private val backButton: View = ViewCompat.requireViewById<View>(root, R.id.station_picker_back_button)
    private val retryButton: View = ViewCompat.requireViewById<View>(root, R.id.station_picker_retry_button)
    private val loading: View = ViewCompat.requireViewById<View>(root, R.id.station_picker_loading)
    private val stationList: RecyclerView = ViewCompat.requireViewById<RecyclerView>(root, R.id.station_picker_station_list)
    /**
     * Holds the last uri handed to Picasso. It starts null, so a first view model with a null
     * image uri loads nothing.
     */
    private var shownImageUri: String? = null

    init {
        // The list is vertical and uses the given adapter, which render fills.
        stationList.layoutManager = LinearLayoutManager(root.context)
        stationList.adapter = adapter
        backButton.setOnClickListener { onBackClicked() }
        previewButton.setOnClickListener { onPreviewClicked() }
        retryButton.setOnClickListener { onRetryClicked() }
    }

    fun render(viewModel: StationPickerViewModel) {
        artistName.text = viewModel.artistName
        // Comparing with the last uri avoids restarting the image load on every render of the same
        // artist.
        if (viewModel.artistImageUri != shownImageUri) {
            shownImageUri = viewModel.artistImageUri
            picasso.load(viewModel.artistImageUri).into(artistImage)
        }
        previewButton.visibility = if (viewModel.previewAvailable) View.VISIBLE else View.GONE
        // Visibility and label are set independently, so a hidden button still gets the label that
        // matches previewPlaying.
        previewButton.setText(
            if (viewModel.previewPlaying) R.string.station_picker_preview_playing else R.string.station_picker_preview_stopped
        )
        // Loading and error are separate flags, so the spinner and the retry button can show at
        // the same time. An error hides the station list whatever the loading flag says.
        loading.visibility = if (viewModel.loading) View.VISIBLE else View.GONE
        retryButton.visibility = if (viewModel.error) View.VISIBLE else View.GONE
        stationList.visibility = if (viewModel.error) View.GONE else View.VISIBLE
        // Stations are passed to the adapter on every render, even while an error hides the list.
        adapter.setStations(viewModel.stations)
    }

    /**
     * Clearing the listeners drops the views' references to the callbacks, and unsetting the
     * adapter detaches it from the list.
     */
    fun dispose() {
        backButton.setOnClickListener(null)
        previewButton.setOnClickListener(null)
        retryButton.setOnClickListener(null)
        stationList.adapter = null
    }
}
