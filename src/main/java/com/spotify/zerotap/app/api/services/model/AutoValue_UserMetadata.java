/*
 * Immutable UserMetadata holding one timestamp, with value-based equals, hashCode and toString.
 */
package com.spotify.zerotap.app.api.services.model;

import org.threeten.bp.LocalDateTime;

final class AutoValue_UserMetadata extends UserMetadata {

  private final LocalDateTime lastTimeEditedStations;

  AutoValue_UserMetadata(LocalDateTime lastTimeEditedStations) {
    this.lastTimeEditedStations = lastTimeEditedStations;
  }

  @Override
  public LocalDateTime lastTimeEditedStations() {
    return lastTimeEditedStations;
  }

  @Override
  public String toString() {
    return "UserMetadata{"
        + "lastTimeEditedStations=" + lastTimeEditedStations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserMetadata) {
      UserMetadata that = (UserMetadata) o;
      // Compares through the other object's accessor, so any UserMetadata subclass can match, and
      // two null timestamps count as equal.
      return (this.lastTimeEditedStations == null ? that.lastTimeEditedStations() == null : this.lastTimeEditedStations.equals(that.lastTimeEditedStations()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null timestamp contributes 0 rather than throwing, which keeps hashCode consistent with
    // equals treating null as equal to null.
    h$ ^= (lastTimeEditedStations == null) ? 0 : lastTimeEditedStations.hashCode();
    return h$;
  }

}
