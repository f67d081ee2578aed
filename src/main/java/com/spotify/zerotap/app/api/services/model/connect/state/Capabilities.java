/*
 * Declares a device's capability flags, currently one boolean. It offers a builder and a factory
 * for the Gson adapter that reads and writes the flags.
 */
package com.spotify.zerotap.app.api.services.model.connect.state;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Capabilities {
  /**
   * The annotation gives the same key that the adapter writes and reads as a literal.
   */
  @SerializedName(value = "disable_volume") public abstract boolean disableVolume();

  public static Builder builder() {
    return new $AutoValue_Capabilities.Builder();
  }

  public static TypeAdapter<Capabilities> typeAdapter(Gson gson) {
    return new AutoValue_Capabilities.GsonTypeAdapter(gson);
  }

  public interface Builder {
    public Builder disableVolume(boolean disableVolume);

    Capabilities build();
  }

}
