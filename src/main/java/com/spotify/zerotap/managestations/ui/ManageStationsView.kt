/*
 * Hosts the editable station list with an action bar and reports user edits through Listener. Rows
 * come from setStations, which submits them to StationListAdapter. A drag handled by
 * ItemTouchHelper calls moveStation, which reorders a copy of the shown list, submits it, then
 * reports the move. A row's remove button is reported as a deletion without changing the list
 * here.
 */
package com.spotify.zerotap.managestations.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.ImmutableList

class ManageStationsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    var listener: Listener? = null

    private val binding = ManageStationsViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Declared before the adapter because the bound reference itemTouchHelper::startDrag reads
     * this property when the adapter is built, and the init block below needs both to exist.
     */
    private val itemTouchHelper = ItemTouchHelper(StationItemTouchCallback(::moveStation))
    private val stationListAdapter = StationListAdapter(
        onDragTouched = itemTouchHelper::startDrag,
        onRemoveButtonClicked = ::deleteStation
    )

    init {
        binding.stationList.setUpRecyclerView()
        binding.actionBar.setAction1ClickListener {
            listener?.onAction1Clicked()
        }
        binding.actionBar.setAction2ClickListener {
            listener?.onAction2Clicked()
        }
    }

    private fun deleteStation(position: Int) {
        listener?.onStationDeleted(position)
    }

    private fun moveStation(fromPosition: Int, toPosition: Int) {
        val currentList = stationListAdapter.currentList.toMutableList()
        // Example: rows A, B, C moved from 0 to 2 give B, C after the removal and B, C, A after
        // the insert.
        val movedStation = currentList.removeAt(fromPosition)
        if (fromPosition < toPosition) {
            currentList.add(toPosition, movedStation)
        } else {
            currentList.add(toPosition, movedStation)
        }
        setStations(ImmutableList.copyOf(currentList))
        listener?.onStationMoved(fromPosition, toPosition)
    }

    private fun RecyclerView.setUpRecyclerView() = apply {
        prepareRecyclerView(this)
        adapter = stationListAdapter
        itemTouchHelper.attachToRecyclerView(this)
    }

    fun setStations(stations: ImmutableList<StationViewModel>) {
        stationListAdapter.submitList(stations)
    }

    interface Listener {
        fun onAction1Clicked()
        fun onAction2Clicked()
        fun onStationDeleted(position: Int)

        /**
         * Invoked when a station is manually moved.
         */
        fun onStationMoved(fromPosition: Int, toPosition: Int)
    }
}
