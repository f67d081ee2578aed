package unnamed;

import com.google.common.collect.ImmutableList;
import com.spotify.zerotap.app.features.connect.model.ConnectDevice;

/**
 * A list of Connect devices that reports the device the user picks.
 */
public interface ConnectDeviceList {

  void setItems(ImmutableList<ConnectDeviceItem> items);

  void setDeviceListener(Listener deviceListener);

  interface Listener {

    void onDeviceSelected(String id, ConnectDevice.DeviceType type);
  }
}
