/*
 * The update function of the manage-stations loop. Each event gives either a new model, an effect,
 * or no change, never a model and an effect together. Edits copy the list into a new
 * ImmutableList, so earlier models stay unchanged.
 */
package unnamed

import com.google.common.collect.ImmutableList
import com.spotify.mobius.Effects.effects
import com.spotify.mobius.Next
import com.spotify.mobius.Next.dispatch
import com.spotify.mobius.Next.next

/**
 * Written for the manage-stations logic of another version: loading fills the list, removing and
 * moving edit it, save asks to keep the edited list and closes once saved, close closes.
 */
object ManageStationsUpdate {

    @JvmStatic
    fun update(model: ManageStationsModel, event: ManageStationEvent): Next<ManageStationsModel, ManageStationEffect> =
        when (event) {
            is ManageStationEvent.StationsLoaded ->
                next(model.copy(stations = event.stations, edited = event.stations.stations))
            is ManageStationEvent.StationDeleted -> {
                // A position outside the list is ignored, and a copy with the same content is
                // still emitted as the next model.
                val edited = model.edited.toMutableList()
                if (event.position in edited.indices) {
                    edited.removeAt(event.position)
                }
                next(model.copy(edited = ImmutableList.copyOf(edited)))
            }
            is ManageStationEvent.StationMoved -> {
                val edited = model.edited.toMutableList()
                if (event.fromPosition in edited.indices && event.toPosition in edited.indices) {
                    // Removes first, then inserts at toPosition in the shorter list. With
                    // [A,B,C,D], moving from 0 to 2 gives [B,C,D] and then [B,C,A,D]. toPosition
                    // is checked against the old size, and inserting at the new size is still
                    // valid.
                    edited.add(event.toPosition, edited.removeAt(event.fromPosition))
                }
                next(model.copy(edited = ImmutableList.copyOf(edited)))
            }
            is ManageStationEvent.SaveClicked -> {
                val stations = model.stations
                // Save before the stations have loaded does nothing, because SaveStations needs
                // the loaded list. The Close effect comes later, on SaveCompleted.
                if (stations == null) Next.noChange()
                else dispatch(effects<ManageStationEffect>(ManageStationEffect.SaveStations(model.edited, stations)))
            }
            is ManageStationEvent.SaveCompleted, is ManageStationEvent.CloseClicked ->
                dispatch(effects<ManageStationEffect>(ManageStationEffect.Close))
        }
}
