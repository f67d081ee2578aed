/*
 * A data-less case of PlayerEvent. Its match and map run only the audioFlush handler, and every
 * instance equals every other.
 */
package com.spotify.zerotap.esdk.bindings;

import unnamed.Consumer;
import unnamed.Mapper;

public final class PlayerEvent$AudioFlush extends PlayerEvent {
  PlayerEvent$AudioFlush() {}

  @Override
  public final boolean equals(Object other) {
    // With no fields, equality reduces to a type test; null fails instanceof and so yields false.
    return other instanceof PlayerEvent$AudioFlush;
  }

  @Override
  public final int hashCode() {
    // A constant hash stays consistent with equals, because all instances of this case are equal.
    return 0;
  }

  public final String toString() {
    return "AudioFlush{}";
  }

  @Override
  public final void match(
      Consumer<PlayerEvent$PlayerStateChanged> playerStateChanged,
      Consumer<PlayerEvent$PermissionLost> permissionLost,
      Consumer<PlayerEvent$AudioFlush> audioFlush,
      Consumer<PlayerEvent$ContextPlaybackFinished> contextPlaybackFinished,
      Consumer<PlayerEvent$TrackDeliveryCompleted> trackDeliveryCompleted,
      Consumer<PlayerEvent$Unknown> unknown) {
    // Only the audioFlush consumer is invoked. The other five are never dereferenced here, so
    // passing null for them does not fail in this case.
    audioFlush.accept(this);
  }

  @Override
  public final <R_> R_ map(
      Mapper<PlayerEvent$PlayerStateChanged, R_> playerStateChanged,
      Mapper<PlayerEvent$PermissionLost, R_> permissionLost,
      Mapper<PlayerEvent$AudioFlush, R_> audioFlush,
      Mapper<PlayerEvent$ContextPlaybackFinished, R_> contextPlaybackFinished,
      Mapper<PlayerEvent$TrackDeliveryCompleted, R_> trackDeliveryCompleted,
      Mapper<PlayerEvent$Unknown, R_> unknown) {
    return audioFlush.apply(this);
  }
}
