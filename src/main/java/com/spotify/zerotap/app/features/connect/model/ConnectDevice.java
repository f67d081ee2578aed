/*
 * Describes a connect device as an abstract value with a name, id, type, active flag and volume,
 * built through the nested Builder interface.
 */
package com.spotify.zerotap.app.features.connect.model;

import unnamed.ConnectDeviceImpl;

public abstract class ConnectDevice {

  public enum DeviceType {
    COMPUTER, PHONE, SPEAKER, TV, GOOGLE_CAST_AUDIO, GOOGLE_CAST_VIDEO, LOCAL, UNKNOWN
  }

  public abstract String getName();

  public abstract String getId();

  public abstract DeviceType getType();

  public abstract boolean isActive();

  public abstract int getVolume();

  public interface Builder {

    public abstract Builder setId(String id);

    public abstract Builder setName(String name);

    public abstract Builder setType(DeviceType type);

    public abstract Builder setActive(boolean isActive);

    public abstract Builder setVolume(int volume);

    public abstract ConnectDevice build();
  }

  /**
   * Returns a new ConnectDeviceImpl.Builder, the only place in this type that names a concrete
   * implementation.
   */
  public static ConnectDevice.Builder builder() {
    return new ConnectDeviceImpl.Builder();
  }
}
