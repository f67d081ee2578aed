package unnamed;

import com.google.common.collect.ImmutableList;
import com.spotify.zerotap.app.features.connect.model.ConnectDevice;
import com.spotify.zerotap.app.features.connect.view.ConnectViewModel;

/**
 * Turns a {@link ConnectState} into list rows. The local device is shown under the given title;
 * the active device is marked active, or loading while a transfer is pending.
 */
public final class ConnectItemsFactory {

  private ConnectItemsFactory() {
  }

  public static ImmutableList<ConnectDeviceItem> createItems(ConnectState state,
      String thisDeviceTitle) {
    ImmutableList.Builder<ConnectDeviceItem> items = ImmutableList.builder();
    for (ConnectDevice device : state.getDevices()) {
      String name = device.getType() == ConnectDevice.DeviceType.LOCAL
          ? thisDeviceTitle : device.getName();
      ConnectViewModel.DeviceState deviceState;
      if (!device.isActive()) {
        deviceState = ConnectViewModel.DeviceState.NONE;
      } else if (state.isLoading()) {
        deviceState = ConnectViewModel.DeviceState.LOADING;
      } else {
        deviceState = ConnectViewModel.DeviceState.ACTIVE;
      }
      items.add(new ConnectDeviceItem(device.getId(), name, device.getType(), deviceState));
    }
    return items.build();
  }
}
