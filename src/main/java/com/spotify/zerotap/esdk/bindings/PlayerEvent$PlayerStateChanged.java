/*
 * The only PlayerEvent case that carries data: a non-null PlayerState fixed at construction. That
 * state drives equality, hashing and printing, and match and map route the event to the
 * playerStateChanged handler.
 */
package com.spotify.zerotap.esdk.bindings;

import com.google.common.base.Preconditions;

import unnamed.Consumer;
import unnamed.Mapper;

public final class PlayerEvent$PlayerStateChanged extends PlayerEvent {
  private final PlayerState playerState;

  PlayerEvent$PlayerStateChanged(PlayerState playerState) {
    // checkNotNull throws NullPointerException on null, which lets equals, hashCode and toString
    // dereference playerState without further checks.
    this.playerState = Preconditions.checkNotNull(playerState);
  }

  public final PlayerState playerState() {
    return playerState;
  }

  @Override
  public final boolean equals(Object other) {
    // Identity short-circuits first. Otherwise two events are equal when the other is also this
    // case and holds a PlayerState that PlayerState's own equals accepts.
    return other == this
            || other instanceof PlayerEvent$PlayerStateChanged && ((PlayerEvent$PlayerStateChanged) other).playerState.equals(playerState);
  }

  @Override
  public final int hashCode() {
    // The hash is just playerState's hash added to 0, so events with equal states hash alike, as
    // equals requires.
    int hash = 0;
    hash += playerState.hashCode();
    return hash;
  }

  public final String toString() {
    // Produces text such as PlayerStateChanged{playerState=...}, where the inner part is
    // PlayerState's own toString.
    StringBuilder builder = new StringBuilder();
    builder.append("PlayerStateChanged{");
    builder.append("playerState=").append(playerState);
    builder.append('}');
    return builder.toString();
  }

  @Override
  public final void match(
      Consumer<PlayerEvent$PlayerStateChanged> playerStateChanged,
      Consumer<PlayerEvent$PermissionLost> permissionLost,
      Consumer<PlayerEvent$AudioFlush> audioFlush,
      Consumer<PlayerEvent$ContextPlaybackFinished> contextPlaybackFinished,
      Consumer<PlayerEvent$TrackDeliveryCompleted> trackDeliveryCompleted,
      Consumer<PlayerEvent$Unknown> unknown) {
    // Only playerStateChanged runs, receiving this event so the handler can read playerState();
    // the other consumers are never used.
    playerStateChanged.accept(this);
  }

  @Override
  public final <R_> R_ map(
      Mapper<PlayerEvent$PlayerStateChanged, R_> playerStateChanged,
      Mapper<PlayerEvent$PermissionLost, R_> permissionLost,
      Mapper<PlayerEvent$AudioFlush, R_> audioFlush,
      Mapper<PlayerEvent$ContextPlaybackFinished, R_> contextPlaybackFinished,
      Mapper<PlayerEvent$TrackDeliveryCompleted, R_> trackDeliveryCompleted,
      Mapper<PlayerEvent$Unknown, R_> unknown) {
    // Returns the playerStateChanged mapper's result; the other five mappers are left uncalled.
    return playerStateChanged.apply(this);
  }
}
