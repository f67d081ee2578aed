package com.spotify.cosmos.connect.model;

/**
 * Stand-in for the maker's Connect device model (cosmos library), written from its callers
 * (service/media/MediaSessionEventSources): whether the device is the active one and this device
 * itself, and its volume in steps. A value: equal fields, equal devices (the callers drop repeats).
 */
public final class ConnectDevice {

  private final boolean active;
  private final boolean self;
  private final int volume;
  private final int volumeSteps;

  public ConnectDevice(boolean active, boolean self, int volume, int volumeSteps) {
    this.active = active;
    this.self = self;
    this.volume = volume;
    this.volumeSteps = volumeSteps;
  }

  public boolean active() {
    return active;
  }

  public boolean self() {
    return self;
  }

  public int volume() {
    return volume;
  }

  public int volumeSteps() {
    return volumeSteps;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ConnectDevice)) {
      return false;
    }
    ConnectDevice other = (ConnectDevice) o;
    return active == other.active && self == other.self && volume == other.volume
        && volumeSteps == other.volumeSteps;
  }

  @Override
  public int hashCode() {
    int result = active ? 1 : 0;
    result = 31 * result + (self ? 1 : 0);
    result = 31 * result + volume;
    return 31 * result + volumeSteps;
  }
}
