package com.spotify.zerotap.app.api.services.model.connect.state;

import java.util.Map;

import unnamed.fzk;
import unnamed.fzw;
import unnamed.gaa;

public abstract class Cluster {
  @gaa(a = "active_device_id") public abstract String activeDeviceId();
  /**
   * Unannotated, unlike activeDeviceId. The adapter resolves this field's key through
   * realFieldNames rather than a literal.
   */
  public abstract Map<String, DeviceInfo> devices();

  public static Builder builder() {
    return new $AutoValue_Cluster.Builder();
  }

  /**
   * Each call builds a new adapter, so cached adapters are not shared between calls.
   */
  public static fzw<Cluster> typeAdapter(fzk gson) {
    return new AutoValue_Cluster.GsonTypeAdapter(gson);
  }

  public interface Builder {
    public Builder activeDeviceId(String activeDeviceId);
    public Builder devices(Map<String, DeviceInfo> devices);

    Cluster build();
  }

}
