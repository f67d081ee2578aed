package com.spotify.cosmos.connect.model;

import java.util.List;

/**
 * Stand-in for the maker's Connect state model (cosmos library), written from its callers
 * (service/media/MediaSessionEventSources): the known Connect devices.
 */
public final class ConnectState {

  private final List<ConnectDevice> devices;

  public ConnectState(List<ConnectDevice> devices) {
    this.devices = devices;
  }

  public List<ConnectDevice> devices() {
    return devices;
  }

  /**
   * Added for the stations list's event sources: whether Connect reports any device (the state is
   * live).
   */
  public boolean isRunning() {
    return devices != null && !devices.isEmpty();
  }

  /**
   * Added for the stations list's event sources: playback stays on this device unless another
   * device is the active one.
   */
  public boolean shouldUseLocalPlayback() {
    for (ConnectDevice device : devices) {
      if (device.active() && !device.self()) {
        return false;
      }
    }
    return true;
  }
}
