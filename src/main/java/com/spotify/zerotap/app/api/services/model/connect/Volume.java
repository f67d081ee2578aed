package com.spotify.zerotap.app.api.services.model.connect;

import unnamed.gaa;

public class Volume {

  @gaa(a = "volume")
  public int mVolume;

  /**
   * Stored as given, with no clamping or range check.
   */
  public Volume(int volume) {
    mVolume = volume;
  }
}
