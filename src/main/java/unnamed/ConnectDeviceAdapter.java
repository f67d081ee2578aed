/*
 * Binds ConnectDeviceItem rows to the connect_device_item layout. setItems swaps in a whole new
 * list and redraws every row. Each bound row's click reports that row's id and type to whatever
 * listener is set at click time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;
import com.spotify.zerotap.R;
import com.spotify.zerotap.app.features.connect.view.ConnectViewModel;

/**
 * Rows of the Connect device list: the device name, selected when the device is active or
 * loading. A tap reports the device to the listener, if one is set.
 */
public class ConnectDeviceAdapter extends RecyclerView.Adapter<ConnectDeviceAdapter.DeviceViewHolder> {

  private final LayoutInflater inflater;
  private ImmutableList<ConnectDeviceItem> items = ImmutableList.of();
  /**
   * May stay null; clicks are then ignored.
   */
  private ConnectDeviceList.Listener listener;

  public ConnectDeviceAdapter(LayoutInflater inflater) {
    this.inflater = inflater;
  }

  public void setItems(ImmutableList<ConnectDeviceItem> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  public void setListener(ConnectDeviceList.Listener listener) {
    this.listener = listener;
  }

  @Override
  public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new DeviceViewHolder(inflater.inflate(R.layout.connect_device_item, parent, false));
  }

  @Override
  public void onBindViewHolder(DeviceViewHolder holder, int position) {
    ConnectDeviceItem item = items.get(position);
    holder.name.setText(item.name);
    // Selected for ACTIVE and LOADING, not for NONE.
    holder.itemView.setSelected(item.state != ConnectViewModel.DeviceState.NONE);
    // A new listener is set on each bind because recycled holders move between positions; it
    // captures the item bound here.
    holder.itemView.setOnClickListener(v -> {
      if (listener != null) {
        listener.onDeviceSelected(item.id, item.type);
      }
    });
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  static final class DeviceViewHolder extends RecyclerView.ViewHolder {

    final TextView name;

    DeviceViewHolder(View itemView) {
      super(itemView);
      // Looked up once per holder and reused on every rebind.
      name = itemView.findViewById(R.id.connect_device_name);
    }
  }
}
