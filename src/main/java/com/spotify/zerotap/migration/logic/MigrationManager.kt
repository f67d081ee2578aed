/*
 * Turns screen events for choosing stations to migrate into a new model, effects, or both, and
 * keeps no state of its own between calls. Started begins a load, StationsLoaded fills the list
 * and picks the starting selection, StationToggled edits selectedIds under the maxStations cap,
 * and SaveRequested adds the bonus ids and asks for a save. Badge and premium taps leave the model
 * alone and only dispatch their effects. LoadFailed marks the model as failed.
 */
package com.spotify.zerotap.migration.logic

import com.google.common.collect.ImmutableSet
import com.google.common.collect.Sets
import com.spotify.mobius.Effects.effects
import unnamed.MigrationEffect
import unnamed.MigrationEffect.LoadStations
import unnamed.MigrationEffect.NavigateToGoToPremium
import unnamed.MigrationEffect.SaveStations
import unnamed.MigrationEffect.ShowBadgeMessage
import unnamed.MigrationEffect.ShowMaxStationsSelected
import unnamed.MigrationEvent
import unnamed.MigrationEvent.BadgeTapped
import unnamed.MigrationEvent.LoadFailed
import unnamed.MigrationEvent.PremiumTapped
import unnamed.MigrationEvent.SaveRequested
import unnamed.MigrationEvent.Started
import unnamed.MigrationEvent.StationToggled
import unnamed.MigrationEvent.StationsLoaded
import unnamed.MigrationModel
import com.spotify.mobius.Next
import com.spotify.mobius.Next.dispatch
import com.spotify.mobius.Next.next
import unnamed.MigrationStation as StationEvent
import com.spotify.mobius.Update

object MigrationManager : Update<MigrationModel, MigrationEvent, MigrationEffect> {

    /**
     * Started rebuilds the model from defaults but keeps maxStations; every other event works on
     * the current model.
     */
    override fun update(model: MigrationModel, event: MigrationEvent): Next<MigrationModel, MigrationEffect> {
        return when (event) {
            is Started -> init(model.maxStations)
            is StationsLoaded -> handleStationsLoaded(event, model)
            is LoadFailed -> handleLoadError(model)
            is StationToggled -> handleStationToggled(event, model)
            is SaveRequested -> handleSaveRequested(model)
            is BadgeTapped -> dispatch(effects(ShowBadgeMessage))
            is PremiumTapped -> dispatch(effects(NavigateToGoToPremium))
        }
    }

    /**
     * A model of defaults that keeps only the given maxStations, and the load of the stations.
     */
    fun init(maxStations: Int): Next<MigrationModel, MigrationEffect> = next(
        MigrationModel(maxStations = maxStations),
        effects(LoadStations)
    )

    fun handleStationsLoaded(
            event: StationsLoaded,
            model: MigrationModel
    ): Next<MigrationModel, MigrationEffect> {
        // The incoming list replaces the old one and any earlier selection is dropped, so a reload
        // resets choices; with maxStations 2 and preselected a, b, c in that order, selectedIds
        // becomes {a, b}.
        val stations = event.stations
        // At most maxStations preselected stations start out selected.
        val preselectedIds = ImmutableSet.copyOf(stations.asSequence()
                .filterIsInstance<StationEvent.Preselected>()
                .take(model.maxStations)
                .map(StationEvent.Preselected::id)
                .iterator())

        return next(
            model.copy(
        	stations = stations,
        	selectedIds = preselectedIds,
        	isError = false
            )
        )
    }

    /**
     * Only isError changes; stations and selectedIds already in the model stay as they were.
     */
    fun handleLoadError(model: MigrationModel) = next<MigrationModel, MigrationEffect>(
        model.copy(isError = true)
    )

    fun handleStationToggled(
            event: StationToggled,
            model: MigrationModel
    ): Next<MigrationModel, MigrationEffect> {
        // A fresh set is built so the model's own selectedIds is never changed in place.
        val updatedSelectedIds = HashSet(model.selectedIds)
        val idToToggle = event.id

        if (updatedSelectedIds.contains(idToToggle)) {
            updatedSelectedIds.remove(idToToggle)
        } else {
            updatedSelectedIds.add(idToToggle)
        }

        // The cap is checked after the toggle, so an add beyond it is refused as a whole: with
        // maxStations 3 and {a, b, c} selected, toggling d gives 4 > 3, and the model stays as it
        // was while only ShowMaxStationsSelected is sent.
        return if (updatedSelectedIds.size > model.maxStations) {
            dispatch(effects(ShowMaxStationsSelected))
        } else {
            next(model.copy(selectedIds = ImmutableSet.copyOf(updatedSelectedIds)))
        }
    }

    fun handleSaveRequested(
            model: MigrationModel
    ): Next<MigrationModel, MigrationEffect> {
        // Bonus ids come from every loaded station, whether or not the user selected it.
        val bonusStationIds = ImmutableSet.copyOf(model.stations.asSequence()
                .filterIsInstance<StationEvent.Bonus>()
                .map(StationEvent.Bonus::id)
                .iterator())
        // Bonus stations are always saved along with the user's selection.
        val selections = Sets.union(model.selectedIds, bonusStationIds).immutableCopy()

        // The model is left as it is; given selected {a} and bonus {x}, the effect carries {a, x},
        // and an id in both sets appears once.
        return dispatch(effects(SaveStations(selections)))
    }
}
