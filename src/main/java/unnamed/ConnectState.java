package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.spotify.zerotap.app.features.connect.model.ConnectDevice;

/**
 * What the Connect screen shows: the devices, the volume of the active one (0-100), whether a
 * transfer is still loading, and an optional background colour (a colour string).
 */
public final class ConnectState {

  private final ImmutableList<ConnectDevice> devices;
  private final int volume;
  private final boolean loading;
  private final Optional<String> backgroundColor;

  public ConnectState(ImmutableList<ConnectDevice> devices, int volume, boolean loading,
      Optional<String> backgroundColor) {
    this.devices = devices;
    this.volume = volume;
    this.loading = loading;
    this.backgroundColor = backgroundColor;
  }

  public ImmutableList<ConnectDevice> getDevices() {
    return devices;
  }

  public int getVolume() {
    return volume;
  }

  public boolean isLoading() {
    return loading;
  }

  public Optional<String> getBackgroundColor() {
    return backgroundColor;
  }
}
