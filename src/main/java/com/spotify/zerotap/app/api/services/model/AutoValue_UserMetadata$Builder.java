/*
 * Mutable builder holding the one UserMetadata value. The setter returns this so calls can chain,
 * and build passes the current field, possibly null, to a new AutoValue_UserMetadata.
 */
package com.spotify.zerotap.app.api.services.model;

import org.threeten.bp.LocalDateTime;

final class AutoValue_UserMetadata$Builder extends UserMetadata$Builder {
  private LocalDateTime lastTimeEditedStations;
  @Override
  public UserMetadata$Builder lastTimeEditedStations(LocalDateTime lastTimeEditedStations) {
    this.lastTimeEditedStations = lastTimeEditedStations;
    return this;
  }
  @Override
  public UserMetadata build() {
    return new AutoValue_UserMetadata(
        this.lastTimeEditedStations);
  }
}
