package unnamed

import androidx.lifecycle.LifecycleOwner
import com.google.common.collect.ImmutableList
import com.spotify.mobius.android.MobiusLoopViewModel
import com.spotify.zerotap.managestations.ui.ManageStationsView
import com.spotify.zerotap.managestations.ui.StationViewModel

/**
 * Written for the manage-stations screen of another version: ties its view to the loop's view
 * model for the owner's lifetime. The action bar's first action closes, the second saves; removed
 * and moved rows go to the loop; each model's edited list is shown; the Close view event runs
 * onClose.
 */
class ManageStationsViewConnection {

    fun connect(
        view: ManageStationsView,
        viewModel: MobiusLoopViewModel<*, *, *, *>,
        owner: LifecycleOwner,
        onClose: () -> Unit
    ) {
        @Suppress("UNCHECKED_CAST")
        val loop = viewModel as MobiusLoopViewModel<ManageStationsModel, ManageStationEvent, ManageStationEffect, ManageStationsViewEvent>
        view.listener = object : ManageStationsView.Listener {
            override fun onAction1Clicked() = loop.dispatch(ManageStationEvent.CloseClicked)

            override fun onAction2Clicked() = loop.dispatch(ManageStationEvent.SaveClicked)

            override fun onStationDeleted(position: Int) = loop.dispatch(ManageStationEvent.StationDeleted(position))

            override fun onStationMoved(fromPosition: Int, toPosition: Int) =
                loop.dispatch(ManageStationEvent.StationMoved(fromPosition, toPosition))
        }
        loop.models.observe(owner) { model ->
            view.setStations(ImmutableList.copyOf(model.edited.map { toRow(view, it) }))
        }
        loop.effects.observe(owner) { event ->
            if (event is ManageStationsViewEvent.Close) {
                onClose()
            }
        }
    }

    private fun toRow(view: ManageStationsView, station: Station): StationViewModel =
        StationViewModel(
            id = station.id,
            uri = station.id,
            name = station.name,
            title = station.name,
            subtitle = null,
            backgroundColor = ColorUtils.parseColor(station.backgroundColor, view.context),
            isCurrent = false,
            isMuted = false,
            isEnabled = true,
            isRemovable = true
        )
}
