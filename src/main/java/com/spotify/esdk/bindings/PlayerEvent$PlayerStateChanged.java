/*
 * PlayerEvent case that carries the new PlayerState. Equality and hashing follow that state, and
 * match or map hand the event to the onPlayerStateChanged handler.
 */
package com.spotify.esdk.bindings;

import unnamed.Checks;
import unnamed.MatchConsumer;
import unnamed.MatchFunction;

public final class PlayerEvent$PlayerStateChanged extends PlayerEvent {
    private final PlayerState playerState;

    /**
     * Package-private, so code outside the package creates this case through
     * PlayerEvent.playerStateChanged.
     */
    PlayerEvent$PlayerStateChanged(final PlayerState playerState) {
        this.playerState = Checks.requireNonNull(playerState);
    }

    public final PlayerState playerState() {
        return playerState;
    }

    /**
     * Returns true at once for the same object. Otherwise the other object must be this case and
     * hold an equal PlayerState.
     */
    @Override
    public boolean equals(Object o) {
        return o == this ||
            (o instanceof PlayerEvent$PlayerStateChanged) &&
            ((PlayerEvent$PlayerStateChanged) o).playerState.equals(playerState);
    }

    /**
     * Starting at 0 and adding one term yields exactly playerState.hashCode(), so events with
     * equal states hash alike.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = result + playerState.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "PlayerStateChanged{" +
            "playerState=" + playerState +
            '}';
    }

    /**
     * Only onPlayerStateChanged is invoked. It receives the event itself, so the handler reads the
     * state through playerState().
     */
    @Override
    public final void match(
        MatchConsumer<PlayerEvent$PlayerStateChanged> onPlayerStateChanged,
        MatchConsumer<PlayerEvent$PermissionLost> onPermissionLost,
        MatchConsumer<PlayerEvent$AudioFlush> onAudioFlush,
        MatchConsumer<PlayerEvent$ContextPlaybackFinished> onContextPlaybackFinished,
        MatchConsumer<PlayerEvent$TrackDeliveryCompleted> onTrackDeliveryCompleted,
        MatchConsumer<PlayerEvent$Unknown> onUnknown
    ) { onPlayerStateChanged.accept(this); }

    /**
     * Returns whatever onPlayerStateChanged produces for this event.
     */
    @Override
    public final <R_> R_ map(
        MatchFunction<PlayerEvent$PlayerStateChanged, R_> onPlayerStateChanged,
        MatchFunction<PlayerEvent$PermissionLost, R_> onPermissionLost,
        MatchFunction<PlayerEvent$AudioFlush, R_> onAudioFlush,
        MatchFunction<PlayerEvent$ContextPlaybackFinished, R_> onContextPlaybackFinished,
        MatchFunction<PlayerEvent$TrackDeliveryCompleted, R_> onTrackDeliveryCompleted,
        MatchFunction<PlayerEvent$Unknown, R_> onUnknown
    ) { return onPlayerStateChanged.apply(this); }
}
