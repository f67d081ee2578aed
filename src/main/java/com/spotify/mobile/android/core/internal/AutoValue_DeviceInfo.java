/*
 * An immutable value implementation of DeviceInfo that holds five non-null properties and is
 * created only through its nested Builder. Each builder setter rejects a null at once, and build
 * reports every property that is still unset in a single exception. equals accepts any DeviceInfo
 * and compares the values its accessors return. hashCode mixes the hashes of the same five fields
 * in the same order, so equal objects hash alike.
 */
package com.spotify.mobile.android.core.internal;

import com.spotify.zerotap.esdk.bindings.DeviceType;

final class AutoValue_DeviceInfo extends DeviceInfo {
  
  private final String name;
  
  private final String model;
  
  private final String brand;
  
  private final String manufacturer;
  
  private final DeviceType deviceType;
  
  private AutoValue_DeviceInfo(
      String name, 
      String model, 
      String brand, 
      String manufacturer, 
      DeviceType deviceType) {
    this.name = name;
    this.model = model;
    this.brand = brand;
    this.manufacturer = manufacturer;
    this.deviceType = deviceType;
  }
  
  @Override
  public String name() {
    return name;
  }
  
  @Override
  public String model() {
    return model;
  }
  
  @Override
  public String brand() {
    return brand;
  }
  
  @Override
  public String manufacturer() {
    return manufacturer;
  }
  
  @Override
  public DeviceType deviceType() {
    return deviceType;
  }
  
  @Override
  public String toString() {
    return "DeviceInfo{"
        + "name=" + name + ", "
        + "model=" + model + ", "
        + "brand=" + brand + ", "
        + "manufacturer=" + manufacturer + ", "
        + "deviceType=" + deviceType
        + "}";
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceInfo) {
      DeviceInfo that = (DeviceInfo) o;
      // None of these fields can be null, because build refuses to construct an instance with any
      // unset property, so the left-hand equals calls cannot throw.
      return (this.name.equals(that.name()))
           && (this.model.equals(that.model()))
           && (this.brand.equals(that.brand()))
           && (this.manufacturer.equals(that.manufacturer()))
           && (this.deviceType.equals(that.deviceType()));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // The hash starts at 1, and for each field in turn it multiplies by 1000003 and XORs in that
    // field's hash. Integer overflow simply wraps around.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= model.hashCode();
    h *= 1000003;
    h ^= brand.hashCode();
    h *= 1000003;
    h ^= manufacturer.hashCode();
    h *= 1000003;
    h ^= deviceType.hashCode();
    return h;
  }
  
  /**
   * A mutable builder whose setters return this so calls can be chained. A property stays null
   * until its setter is called.
   */
  static final class Builder extends DeviceInfo.Builder {
    private String name;
    private String model;
    private String brand;
    private String manufacturer;
    private DeviceType deviceType;
    Builder() {
    }
    @Override
    public DeviceInfo.Builder setName(String name) {
      // Rejects null at the moment it is set, with a message naming the property, so a null can
      // never reach a field.
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public DeviceInfo.Builder setModel(String model) {
      if (model == null) {
        throw new NullPointerException("Null model");
      }
      this.model = model;
      return this;
    }
    @Override
    public DeviceInfo.Builder setBrand(String brand) {
      if (brand == null) {
        throw new NullPointerException("Null brand");
      }
      this.brand = brand;
      return this;
    }
    @Override
    public DeviceInfo.Builder setManufacturer(String manufacturer) {
      if (manufacturer == null) {
        throw new NullPointerException("Null manufacturer");
      }
      this.manufacturer = manufacturer;
      return this;
    }
    @Override
    public DeviceInfo.Builder setDeviceType(DeviceType deviceType) {
      if (deviceType == null) {
        throw new NullPointerException("Null deviceType");
      }
      this.deviceType = deviceType;
      return this;
    }
    @Override
    public DeviceInfo build() {
      // Names of unset properties are collected in order. For example, if only name and brand are
      // unset, the message becomes "Missing required properties: name brand".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.model == null) {
        missing += " model";
      }
      if (this.brand == null) {
        missing += " brand";
      }
      if (this.manufacturer == null) {
        missing += " manufacturer";
      }
      if (this.deviceType == null) {
        missing += " deviceType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DeviceInfo(
          this.name,
          this.model,
          this.brand,
          this.manufacturer,
          this.deviceType);
    }
  }

}
