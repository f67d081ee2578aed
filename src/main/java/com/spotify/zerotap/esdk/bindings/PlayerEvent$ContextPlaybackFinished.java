/*
 * A data-less case of PlayerEvent. Equality is by type alone, and match and map always dispatch to
 * the contextPlaybackFinished handler.
 */
package com.spotify.zerotap.esdk.bindings;

import unnamed.Consumer;
import unnamed.Mapper;

public final class PlayerEvent$ContextPlaybackFinished extends PlayerEvent {
  PlayerEvent$ContextPlaybackFinished() {}

  @Override
  public final boolean equals(Object other) {
    // No fields to compare, so any two instances are equal; a null or a different case gives
    // false.
    return other instanceof PlayerEvent$ContextPlaybackFinished;
  }

  @Override
  public final int hashCode() {
    // Returning 0 for every instance matches equals, which treats them all as one value.
    return 0;
  }

  public final String toString() {
    return "ContextPlaybackFinished{}";
  }

  @Override
  public final void match(
      Consumer<PlayerEvent$PlayerStateChanged> playerStateChanged,
      Consumer<PlayerEvent$PermissionLost> permissionLost,
      Consumer<PlayerEvent$AudioFlush> audioFlush,
      Consumer<PlayerEvent$ContextPlaybackFinished> contextPlaybackFinished,
      Consumer<PlayerEvent$TrackDeliveryCompleted> trackDeliveryCompleted,
      Consumer<PlayerEvent$Unknown> unknown) {
    // Runs just the contextPlaybackFinished consumer. The remaining five are never touched, so a
    // null among them causes no error for this case.
    contextPlaybackFinished.accept(this);
  }

  @Override
  public final <R_> R_ map(
      Mapper<PlayerEvent$PlayerStateChanged, R_> playerStateChanged,
      Mapper<PlayerEvent$PermissionLost, R_> permissionLost,
      Mapper<PlayerEvent$AudioFlush, R_> audioFlush,
      Mapper<PlayerEvent$ContextPlaybackFinished, R_> contextPlaybackFinished,
      Mapper<PlayerEvent$TrackDeliveryCompleted, R_> trackDeliveryCompleted,
      Mapper<PlayerEvent$Unknown, R_> unknown) {
    // Returns whatever the contextPlaybackFinished mapper produces; the other mappers are not
    // called.
    return contextPlaybackFinished.apply(this);
  }
}
