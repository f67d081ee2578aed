/*
 * Immutable value of a device cluster: the id of the active device and a map of DeviceInfo
 * entries, both required. The Builder rejects null in each setter, reports in build any property
 * never set, and then constructs AutoValue_Cluster. The constructor checks for null again for
 * direct callers. equals and hashCode go through the id and through the map's own equals and
 * hashCode.
 */
package com.spotify.zerotap.app.api.services.model.connect.state;

import java.util.Map;

/**
 * The generated value base of Cluster (written as the tree's other AutoValue_ classes are; the build
 * runs no AutoValue processor): fields, accessors, equals/hashCode/toString and the builder.
 * AutoValue_Cluster adds the Gson adapter.
 */
abstract class $AutoValue_Cluster extends Cluster {

  private final String activeDeviceId;
  /**
   * The map is kept as the reference passed in; equals uses Map.equals, so entry order does not
   * matter.
   */
  private final Map<String, DeviceInfo> devices;

  $AutoValue_Cluster(
      String activeDeviceId,
      Map<String, DeviceInfo> devices) {
    if (activeDeviceId == null) {
      throw new NullPointerException("Null activeDeviceId");
    }
    this.activeDeviceId = activeDeviceId;
    if (devices == null) {
      throw new NullPointerException("Null devices");
    }
    this.devices = devices;
  }

  @Override
  public String activeDeviceId() {
    return activeDeviceId;
  }

  @Override
  public Map<String, DeviceInfo> devices() {
    return devices;
  }

  @Override
  public String toString() {
    return "Cluster{"
        + "activeDeviceId=" + activeDeviceId + ", "
        + "devices=" + devices
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Cluster) {
      Cluster that = (Cluster) o;
      return this.activeDeviceId.equals(that.activeDeviceId())
          && this.devices.equals(that.devices());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= activeDeviceId.hashCode();
    h$ *= 1000003;
    h$ ^= devices.hashCode();
    return h$;
  }

  static final class Builder implements Cluster.Builder {
    private String activeDeviceId;
    private Map<String, DeviceInfo> devices;

    Builder() {
    }

    @Override
    public Cluster.Builder activeDeviceId(String activeDeviceId) {
      // Setters throw at once on null, so a null in build's check can only mean the setter was
      // never called.
      if (activeDeviceId == null) {
        throw new NullPointerException("Null activeDeviceId");
      }
      this.activeDeviceId = activeDeviceId;
      return this;
    }

    @Override
    public Cluster.Builder devices(Map<String, DeviceInfo> devices) {
      if (devices == null) {
        throw new NullPointerException("Null devices");
      }
      this.devices = devices;
      return this;
    }

    @Override
    public Cluster build() {
      // Both names are appended in field order; with neither set, the message is Missing required
      // properties: activeDeviceId devices.
      String missing = "";
      if (this.activeDeviceId == null) {
        missing += " activeDeviceId";
      }
      if (this.devices == null) {
        missing += " devices";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Cluster(
          this.activeDeviceId,
          this.devices);
    }
  }
}
