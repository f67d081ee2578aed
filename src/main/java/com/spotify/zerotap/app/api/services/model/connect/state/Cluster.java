/*
 * Declares a cluster value: the id of the active device and a map of device entries. It offers a
 * builder and a factory for its Gson adapter.
 */
package com.spotify.zerotap.app.api.services.model.connect.state;

import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Cluster {
  @SerializedName(value = "active_device_id") public abstract String activeDeviceId();
  /**
   * Unlike activeDeviceId, this property has no SerializedName, so its JSON key comes from the
   * adapter's naming-strategy lookup.
   */
  public abstract Map<String, DeviceInfo> devices();

  public static Builder builder() {
    return new $AutoValue_Cluster.Builder();
  }

  public static TypeAdapter<Cluster> typeAdapter(Gson gson) {
    return new AutoValue_Cluster.GsonTypeAdapter(gson);
  }

  public interface Builder {
    public Builder activeDeviceId(String activeDeviceId);
    public Builder devices(Map<String, DeviceInfo> devices);

    Cluster build();
  }

}
