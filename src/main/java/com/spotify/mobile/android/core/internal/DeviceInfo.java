package com.spotify.mobile.android.core.internal;

import android.os.Build;

import com.spotify.zerotap.esdk.bindings.DeviceType;

public abstract class DeviceInfo {

  /**
   * Returns the name of this device.
   */
  public abstract String name();

  /**
   * Returns the model of this device.
   */
  public abstract String model();

  /**
   * Return the brand of this device.
   */
  public abstract String brand();

  /**
   * Returns the manufacturer of this device.
   */
  public abstract String manufacturer();

  /**
   * Return the device type of this device.
   */
  public abstract DeviceType deviceType();

  public abstract static class Builder {
    public abstract Builder setName(String name);
    public abstract Builder setModel(String model);
    public abstract Builder setBrand(String brand);
    public abstract Builder setManufacturer(String manufacturer);
    public abstract Builder setDeviceType(DeviceType deviceType);
    public abstract DeviceInfo build();
  }

  /**
   * Returns an unbuilt Builder so callers can override fields before build(); Build.MODEL fills
   * both name and model, and the type is SMARTPHONE.
   */
  public static Builder defaults() {
    return new AutoValue_DeviceInfo.Builder()
        .setName(Build.MODEL)
        .setModel(Build.MODEL)
        .setBrand(Build.BRAND)
        .setManufacturer(Build.MANUFACTURER)
        .setDeviceType(DeviceType.SMARTPHONE);
  }

}
