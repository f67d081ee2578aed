/*
 * Gson body for a pause command that always serializes as
 * {"options":{"override_restrictions":true}}.
 */
package com.spotify.zerotap.app.api.services.model.connect;

import com.google.gson.annotations.SerializedName;

public class PausePlayback {

  static class Options {
    @SerializedName("override_restrictions")
    public boolean overrideRestrictions = true;

    /**
     * Private, so only PausePlayback creates Options.
     */
    private Options() {
    }
  }

  public final Options options = new Options();
}
