/*
 * Shows a picker list whose position 0 is a fixed new-station row and whose later positions map to
 * the stations given to setStations, shifted by one. Both row kinds share one layout built in
 * code, and binding decides the text, the faces and which callback a click reaches.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.ImmutableList

/**
 * Written for the inbox station picker of another version (imported there as u96): a "new station"
 * row first, then one row per existing station with its face pile; taps go to the two callbacks.
 */
class StationPickerAdapter(
    private val onNewStationClicked: () -> Unit,
    private val onStationClicked: (Station) -> Unit,
    private val facePileHelper: FacePileHelper
) : RecyclerView.Adapter<StationPickerAdapter.RowHolder>() {

    private var stations: ImmutableList<Station> = ImmutableList.of()

    fun setStations(stations: ImmutableList<Station>) {
        this.stations = stations
        notifyDataSetChanged()
    }

    /**
     * The extra one is the new-station row, so an empty station list still gives one row.
     */
    override fun getItemCount(): Int = stations.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.HORIZONTAL
        row.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val name = TextView(parent.context)
        val faces = LinearLayout(parent.context)
        // Weight 1 with zero width lets the name take whatever width the face pile leaves.
        row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(faces)
        return RowHolder(row, name, faces)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        if (position == 0) {
            holder.name.setText(R.string.station_picker_new_station)
            // Clears any face views so this row shows only its text.
            holder.faces.removeAllViews()
            holder.itemView.setOnClickListener { onNewStationClicked() }
        } else {
            val station = stations[position - 1]
            holder.name.text = station.name
            facePileHelper.bindFaces(holder.faces, station)
            // Set on every bind so a reused holder calls back with the station it now shows, not
            // an earlier one.
            holder.itemView.setOnClickListener { onStationClicked(station) }
        }
    }

    class RowHolder(row: LinearLayout, val name: TextView, val faces: LinearLayout) : RecyclerView.ViewHolder(row)
}
