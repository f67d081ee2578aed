/*
 * RecyclerView adapter that shows each station's name in a home_listitem_station row. setItems
 * replaces the whole list and redraws every row, with no per-item change notifications.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows of the station dial: one title per station.
 */
public class StationAdapter extends RecyclerView.Adapter<StationAdapter.Holder> {
    private final LayoutInflater inflater;
    /**
     * Starts empty, so getItemCount returns 0 before the first setItems.
     */
    private List<Station> items = Collections.emptyList();

    public StationAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public List<Station> getItems() {
        return items;
    }

    public void setItems(List<Station> stations) {
        // The copy keeps later changes to the caller's list from reaching the adapter without a
        // notify. A null argument throws here.
        items = new ArrayList<>(stations);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.home_listitem_station, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Station station = items.get(position);
        // A null entry shows an empty title instead of throwing.
        holder.title.setText(station == null ? null : station.getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.station_title);
        }
    }
}
