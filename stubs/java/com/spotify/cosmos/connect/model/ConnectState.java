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
}
