/*
 * Immutable ConnectDevice value: the builder collects the fields and build passes them to a new
 * instance, so later builder calls do not change a built device. Each getter returns its field as
 * given.
 */
package unnamed;

import com.spotify.zerotap.app.features.connect.model.ConnectDevice;

/**
 * The value class behind {@link ConnectDevice#builder()}.
 */
public final class ConnectDeviceImpl extends ConnectDevice {

  private final String id;
  private final String name;
  private final DeviceType type;
  private final boolean active;
  private final int volume;

  private ConnectDeviceImpl(String id, String name, DeviceType type, boolean active, int volume) {
    this.id = id;
    this.name = name;
    this.type = type;
    this.active = active;
    this.volume = volume;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public DeviceType getType() {
    return type;
  }

  @Override
  public boolean isActive() {
    return active;
  }

  @Override
  public int getVolume() {
    return volume;
  }

  public static final class Builder implements ConnectDevice.Builder {

    private String id;
    private String name;
    /**
     * Unset fields keep these defaults: type UNKNOWN, not active, volume 0, and id and name null;
     * build takes whatever is set without checks.
     */
    private DeviceType type = DeviceType.UNKNOWN;
    private boolean active;
    private int volume;

    /**
     * Each setter returns this builder so calls chain, e.g. new
     * Builder().setId(id).setName(name).build().
     */
    @Override
    public ConnectDevice.Builder setId(String id) {
      this.id = id;
      return this;
    }

    @Override
    public ConnectDevice.Builder setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public ConnectDevice.Builder setType(DeviceType type) {
      this.type = type;
      return this;
    }

    @Override
    public ConnectDevice.Builder setActive(boolean isActive) {
      this.active = isActive;
      return this;
    }

    @Override
    public ConnectDevice.Builder setVolume(int volume) {
      this.volume = volume;
      return this;
    }

    @Override
    public ConnectDevice build() {
      return new ConnectDeviceImpl(id, name, type, active, volume);
    }
  }
}
