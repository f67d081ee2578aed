/*
 * Declares one device entry: its volume, name, type, id and capabilities. It offers a builder, a
 * factory for its Gson adapter, and string constants for device types.
 */
package com.spotify.zerotap.app.api.services.model.connect.state;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class DeviceInfo {
  /**
   * The type constants mix cases. SMARTPHONE, COMPUTER, TV and SPEAKER are uppercase, while the
   * two cast types below are lowercase, so an equals check against deviceType needs the exact
   * spelling.
   */
  public static final String DEVICE_TYPE_PHONE = "SMARTPHONE";

  @SerializedName(value = "volume") public abstract int volume();
  @SerializedName(value = "name") public abstract String name();
  @SerializedName(value = "device_type") public abstract String deviceType();
  @SerializedName(value = "device_id") public abstract String deviceId();
  @SerializedName(value = "capabilities") public abstract Capabilities capabilities();

  public static Builder builder() {
    return new $AutoValue_DeviceInfo.Builder();
  }

  /**
   * Each call builds a new adapter bound to the given Gson. That Gson supplies the Integer, String
   * and Capabilities adapters used inside it.
   */
  public static TypeAdapter<DeviceInfo> typeAdapter(Gson gson) {
    return new AutoValue_DeviceInfo.GsonTypeAdapter(gson);
  }

  public interface Builder {
    Builder volume(int volume);

    Builder name(String name);

    Builder deviceType(String deviceType);

    Builder deviceId(String deviceId);

    Builder capabilities(Capabilities capabilities);

    DeviceInfo build();
  }
  public static final String DEVICE_TYPE_COMPUTER = "COMPUTER";
  public static final String DEVICE_TYPE_TV = "TV";
  public static final String DEVICE_TYPE_SPEAKER = "SPEAKER";

  public static final String DEVICE_TYPE_CAST_VIDEO = "cast_video";
  public static final String DEVICE_TYPE_CAST_AUDIO = "cast_audio";
}
