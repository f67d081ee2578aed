package com.spotify.zerotap.app.api.services.model.connect.state;

import unnamed.fzk;
import unnamed.fzw;
import unnamed.gaa;

public abstract class Capabilities {
  /**
   * The key must match the "disable_volume" literal used by
   * AutoValue_Capabilities.GsonTypeAdapter.
   */
  @gaa(a = "disable_volume") public abstract boolean disableVolume();

  public static Builder builder() {
    return new $AutoValue_Capabilities.Builder();
  }

  /**
   * Each call returns a new adapter with its own adapter cache.
   */
  public static fzw<Capabilities> typeAdapter(fzk gson) {
    return new AutoValue_Capabilities.GsonTypeAdapter(gson);
  }

  public interface Builder {
    public Builder disableVolume(boolean disableVolume);

    Capabilities build();
  }

}
