package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.spotify.zerotap.R;
import com.spotify.zerotap.app.features.stationslist.view.station.StationWithDetailsHintView;
import com.spotify.zerotap.app.stationslist.model.StationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The stations dial's rows: a station with its details hint (shown while the row is selected). A
 * tap is a click, a long press a long click, a tap on the hint a details click, each reported with
 * the row's station.
 */
public final class StationsAdapter extends RecyclerView.Adapter<StationsAdapter.StationViewHolder> {

    public interface Listener {
        void onStationClicked(StationItem station, boolean longTap);

        void onStationDetailsClicked(StationItem station);
    }

    private final LayoutInflater inflater;
    private Listener listener;
    private List<StationItem> stations = new ArrayList<>();

    public StationsAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public List<StationItem> getStations() {
        return stations;
    }

    public void setStations(List<StationItem> stations) {
        this.stations = new ArrayList<>(stations);
        notifyDataSetChanged();
    }

    /** A drag of the dial has started; the plain rows keep no state to reset. */
    public void onDragStarted() {
    }

    @Override
    public StationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StationViewHolder(inflater.inflate(R.layout.station_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StationViewHolder holder, int position) {
        StationItem station = stations.get(position);
        StationWithDetailsHintView row = (StationWithDetailsHintView) holder.itemView;
        row.binding.stationView.setName(station.station().name());
        row.binding.stationDetailsHint.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStationDetailsClicked(station);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStationClicked(station, false);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onStationClicked(station, true);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    static final class StationViewHolder extends RecyclerView.ViewHolder {
        StationViewHolder(View itemView) {
            super(itemView);
        }
    }
}
