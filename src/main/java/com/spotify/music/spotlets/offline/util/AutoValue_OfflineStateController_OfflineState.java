/*
 * Wraps one non-null State in an immutable OfflineState whose equality, hash and text form all
 * come from that single value.
 */
package com.spotify.music.spotlets.offline.util;

final class AutoValue_OfflineStateController_OfflineState extends OfflineStateController.OfflineState {

  private final OfflineStateController.OfflineState.State offlineState;

  AutoValue_OfflineStateController_OfflineState(
      OfflineStateController.OfflineState.State offlineState) {
    // Rejecting null here lets equals and hashCode use the field without null checks.
    if (offlineState == null) {
      throw new NullPointerException("Null offlineState");
    }
    this.offlineState = offlineState;
  }

  @Override
  public OfflineStateController.OfflineState.State offlineState() {
    return offlineState;
  }

  @Override
  public String toString() {
    return "OfflineState{"
        + "offlineState=" + offlineState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any OfflineState implementation counts as equal when its offlineState() matches, not only
    // instances of this class.
    if (o instanceof OfflineStateController.OfflineState) {
      OfflineStateController.OfflineState that = (OfflineStateController.OfflineState) o;
      return (this.offlineState.equals(that.offlineState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003, then XORs the state's hash, the same per-field step
    // PushQuickAction uses.
    int h = 1;
    h *= 1000003;
    h ^= this.offlineState.hashCode();
    return h;
  }

}
