/*
 * Hosts the station picker screen for one artist: newInstance stores the artist details as
 * fragment arguments, createModel reads them back into the starting model, and onViewCreated hands
 * that model to a controller built by StationPickerControllerFactory. The controller's models pass
 * through s96::map before reaching the view connection built in connect. That connection renders
 * them through StationPickerViews and turns adapter and button callbacks into e96 events. The
 * preview player is stopped in onStop and destroyed in onDestroy.
 */
package com.spotify.zerotap.inbox.v2.stationpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.spotify.zerotap.inbox.v2.stationpicker.logic.StationPickerControllerFactory
import com.spotify.zerotap.inbox.v2.stationpicker.view.StationPickerViews
import com.spotify.mobius.Connectable as ry3
import com.spotify.mobius.Connection as sy3
import com.spotify.mobius.extras.Connectables as e04
import com.spotify.mobius.functions.Consumer as o04
import com.spotify.zerotap.R
import com.squareup.picasso.Picasso
import unnamed.BaseFragment
import unnamed.ControllerBinder
import unnamed.FacePileHelper as jw5
import unnamed.FeatureViewSetup
import unnamed.PreviewPlayer as g94
import unnamed.StationPickerAdapter as u96
import unnamed.StationPickerEvent as e96
import unnamed.StationPickerModel as j96
import unnamed.StationPickerState as l96
import unnamed.StationPickerViewModel as t96
import unnamed.StationPickerViewModels as s96

class StationPickerFeature : BaseFragment() {

    /**
     * These lateinit fields must be set before onViewCreated runs, and previewPlayer before
     * onStop; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var picasso: Picasso

    lateinit var stationPickerControllerFactory: StationPickerControllerFactory

    lateinit var previewPlayer: g94

    lateinit var facePileHelper: jw5

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false for attachToRoot because the fragment framework attaches the returned view
        // to the container itself.
        return inflater.inflate(R.layout.station_picker_feature, viewGroup, false)
    }

    override fun onDestroy() {
        // Releases the preview player before the superclass teardown; in the normal lifecycle
        // onStop has already stopped it.
        previewPlayer.destroy()
        super.onDestroy()
    }

    override fun onStop() {
        previewPlayer.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FeatureViewSetup.setUp(view)
        // The model must be built first because its artistName fills the station-updated message
        // passed to the factory.
        val artist = createModel()
        val controller = ControllerBinder.from(this)
        val stationUpdateMessage = getString(R.string.station_picker_station_updated, artist.artistName)
        val controllerModelMobiusLoop = stationPickerControllerFactory.create(artist, stationUpdateMessage)
        // contramap applies s96::map to each j96 model, so the connection typed on t96 receives
        // view models while its e96 events go back to the controller unchanged.
        controller.bind(controllerModelMobiusLoop, e04.contramap(s96::map, connect(view)))
    }

    companion object {
        /**
         * Keys written here must match those read in createModel; artistImageUri and
         * artistPreviewUri may be null, while the other strings are later read with !!.
         */
        fun newInstance(artistName: String, artistImageUri: String?, artistUri: String, artistPreviewUri: String?, artistItemId: String, includeRelated: Boolean): StationPickerFeature {
            var stationPickerFeature = StationPickerFeature()
            val bundle = Bundle()
            bundle.putString("ARTIST_NAME", artistName)
            bundle.putString("ARTIST_URI", artistUri)
            bundle.putString("ARTIST_IMAGE_URI", artistImageUri)
            bundle.putString("ARTIST_PREVIEW_URI", artistPreviewUri)
            bundle.putString("ARTIST_ITEM_ID", artistItemId)
            bundle.putBoolean("INCLUDE_RELATED", includeRelated)
            stationPickerFeature.setArguments(bundle)
            return stationPickerFeature
        }
    }

    /**
     * Each call builds a fresh adapter and StationPickerViews wired to the given consumer, so
     * clicks reach only the loop that opened this connection.
     */
    fun connect(recyclerView: View): ry3<t96, e96> {
        return object : ry3<t96, e96> {
            override fun connect(o: o04<e96>): sy3<t96> {
                val adapter = u96({
                    o.accept(e96.NewStationClicked)
                },
                        {
                            // Forwards the adapter's clicked item inside StationClicked.
                            o.accept(e96.StationClicked(it))
                        },
                        facePileHelper
                )
                val stationPickerViews = StationPickerViews(picasso,
                        adapter,
                        {
                            o.accept(e96.BackClicked)
                        },
                        {
                            o.accept(e96.PreviewClicked)
                        },
                        {
                            o.accept(e96.RetryClicked)
                        },
                        recyclerView
                )

                return object : sy3<t96> {
                    override fun accept(viewModel: t96) {
                        stationPickerViews.render(viewModel)
                    }

                    override fun dispose() {
                        // Disposing the connection disposes the views built for it, so a later
                        // connect starts from new views.
                        stationPickerViews.dispose()
                    }
                }
            }

        }
    }

    fun createModel(): j96 {
        // requireArguments throws IllegalStateException when no arguments were set, and !! throws
        // NullPointerException if a required key is missing.
        val artistUri = requireArguments().getString("ARTIST_URI")!!
        val artistName = requireArguments().getString("ARTIST_NAME")!!
        val artistImageUri = requireArguments().getString("ARTIST_IMAGE_URI", null)
        val artistItemId = requireArguments().getString("ARTIST_ITEM_ID")!!
        val artistPreviewUri = requireArguments().getString("ARTIST_PREVIEW_URI")
        // getBoolean returns false when the key is absent.
        val includeRelated = requireArguments().getBoolean("INCLUDE_RELATED")
        // The trailing null, false, l96.LOADING and null give every new screen the same starting
        // values, whatever the arguments.
        return j96(
                artistItemId,
                artistUri,
                artistName,
                artistImageUri,
                includeRelated,
                artistPreviewUri,
                null,
                false,
                l96.LOADING,
                null
        )
    }
}
