package com.spotify.zerotap.app.service.radio.model;

/**
 * Parts of the newer radio loop that its callers name through RadioSpec: where added stations
 * go in the station list.
 */
public final class RadioSpec {
  private RadioSpec() {
  }

  public enum AddPosition {
    START,
    END
  }
}
