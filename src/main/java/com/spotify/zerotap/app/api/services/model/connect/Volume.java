/*
 * Gson body carrying a volume level under the "volume" key, with no range check.
 */
package com.spotify.zerotap.app.api.services.model.connect;

import com.google.gson.annotations.SerializedName;

public class Volume {

  @SerializedName("volume")
  public int mVolume;

  public Volume(int volume) {
    mVolume = volume;
  }
}
