/*
 * Immutable description of one device: its volume, name, type, id and Capabilities. Every
 * reference field is required and is checked for null both in the Builder's setters and in the
 * constructor. build lists every property still unset in one IllegalStateException, and otherwise
 * constructs AutoValue_DeviceInfo. equals accepts any DeviceInfo and compares all five values
 * through its accessors, and hashCode folds the same five values in the same order.
 */
package com.spotify.zerotap.app.api.services.model.connect.state;

/**
 * The generated value base of DeviceInfo (written as the tree's other AutoValue_ classes are; the build
 * runs no AutoValue processor): fields, accessors, equals/hashCode/toString and the builder.
 * AutoValue_DeviceInfo adds the Gson adapter.
 */
abstract class $AutoValue_DeviceInfo extends DeviceInfo {

  /**
   * Primitive, so there is no null check; any int, including a negative one, is stored as given.
   */
  private final int volume;
  private final String name;
  private final String deviceType;
  private final String deviceId;
  private final Capabilities capabilities;

  $AutoValue_DeviceInfo(
      int volume,
      String name,
      String deviceType,
      String deviceId,
      Capabilities capabilities) {
    this.volume = volume;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (deviceType == null) {
      throw new NullPointerException("Null deviceType");
    }
    this.deviceType = deviceType;
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    if (capabilities == null) {
      throw new NullPointerException("Null capabilities");
    }
    // Capabilities is compared and hashed through its own equals and hashCode, so two devices
    // holding equal but distinct Capabilities objects are equal.
    this.capabilities = capabilities;
  }

  @Override
  public int volume() {
    return volume;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String deviceType() {
    return deviceType;
  }

  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public Capabilities capabilities() {
    return capabilities;
  }

  @Override
  public String toString() {
    return "DeviceInfo{"
        + "volume=" + volume + ", "
        + "name=" + name + ", "
        + "deviceType=" + deviceType + ", "
        + "deviceId=" + deviceId + ", "
        + "capabilities=" + capabilities
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceInfo) {
      DeviceInfo that = (DeviceInfo) o;
      return this.volume == that.volume()
          && this.name.equals(that.name())
          && this.deviceType.equals(that.deviceType())
          && this.deviceId.equals(that.deviceId())
          && this.capabilities.equals(that.capabilities());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The volume is XORed in as the raw int, since an int is its own hash; for example, volume 0
    // leaves 1000003 unchanged before the next multiply.
    h$ ^= volume;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= deviceType.hashCode();
    h$ *= 1000003;
    h$ ^= deviceId.hashCode();
    h$ *= 1000003;
    h$ ^= capabilities.hashCode();
    return h$;
  }

  static final class Builder implements DeviceInfo.Builder {
    /**
     * Boxed Integer, so null marks an unset volume; volume(0) counts as set.
     */
    private Integer volume;
    private String name;
    private String deviceType;
    private String deviceId;
    private Capabilities capabilities;

    Builder() {
    }

    @Override
    public DeviceInfo.Builder volume(int volume) {
      this.volume = volume;
      return this;
    }

    @Override
    public DeviceInfo.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    public DeviceInfo.Builder deviceType(String deviceType) {
      if (deviceType == null) {
        throw new NullPointerException("Null deviceType");
      }
      this.deviceType = deviceType;
      return this;
    }

    @Override
    public DeviceInfo.Builder deviceId(String deviceId) {
      if (deviceId == null) {
        throw new NullPointerException("Null deviceId");
      }
      this.deviceId = deviceId;
      return this;
    }

    @Override
    public DeviceInfo.Builder capabilities(Capabilities capabilities) {
      if (capabilities == null) {
        throw new NullPointerException("Null capabilities");
      }
      this.capabilities = capabilities;
      return this;
    }

    @Override
    public DeviceInfo build() {
      // Checks run in field order and append each missing name with a leading space; for example,
      // a Builder given only name and deviceId throws Missing required properties: volume
      // deviceType capabilities.
      String missing = "";
      if (this.volume == null) {
        missing += " volume";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.deviceType == null) {
        missing += " deviceType";
      }
      if (this.deviceId == null) {
        missing += " deviceId";
      }
      if (this.capabilities == null) {
        missing += " capabilities";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes volume, which the check above guarantees is not null; the constructor's own null
      // checks then pass for the strings and Capabilities.
      return new AutoValue_DeviceInfo(
          this.volume,
          this.name,
          this.deviceType,
          this.deviceId,
          this.capabilities);
    }
  }
}
