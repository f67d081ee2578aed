/*
 * Plain value for one Connect list row: the adapter shows name, marks the row selected unless
 * state is NONE, and hands id and type back on a tap.
 */
package unnamed;

import com.spotify.zerotap.app.features.connect.model.ConnectDevice;
import com.spotify.zerotap.app.features.connect.view.ConnectViewModel;

/**
 * One row of the Connect device list.
 */
public final class ConnectDeviceItem {

  public final String id;
  public final String name;
  public final ConnectDevice.DeviceType type;
  public final ConnectViewModel.DeviceState state;

  public ConnectDeviceItem(String id, String name, ConnectDevice.DeviceType type,
      ConnectViewModel.DeviceState state) {
    this.id = id;
    this.name = name;
    this.type = type;
    this.state = state;
  }
}
