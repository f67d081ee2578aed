/*
 * PlayerEvent case reporting that track delivery has completed. It holds no fields, so every
 * instance is equal to every other, and dispatch goes only to onTrackDeliveryCompleted.
 */
package com.spotify.esdk.bindings;

import unnamed.MatchConsumer;
import unnamed.MatchFunction;

public final class PlayerEvent$TrackDeliveryCompleted extends PlayerEvent {
    PlayerEvent$TrackDeliveryCompleted() {}

    @Override
    public boolean equals(Object o) {
        // Any instance of this case matches. Null and other cases are rejected by instanceof.
        if (!(o instanceof PlayerEvent$TrackDeliveryCompleted)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps hashing consistent with the all-equal equals.
        return 0;
    }

    @Override
    public String toString() {
        return "TrackDeliveryCompleted{}";
    }

    /**
     * Only onTrackDeliveryCompleted is called, so passing null for the other consumers is
     * harmless. A null onTrackDeliveryCompleted throws NullPointerException.
     */
    @Override
    public final void match(
        MatchConsumer<PlayerEvent$PlayerStateChanged> onPlayerStateChanged,
        MatchConsumer<PlayerEvent$PermissionLost> onPermissionLost,
        MatchConsumer<PlayerEvent$AudioFlush> onAudioFlush,
        MatchConsumer<PlayerEvent$ContextPlaybackFinished> onContextPlaybackFinished,
        MatchConsumer<PlayerEvent$TrackDeliveryCompleted> onTrackDeliveryCompleted,
        MatchConsumer<PlayerEvent$Unknown> onUnknown
    ) { onTrackDeliveryCompleted.accept(this); }

    @Override
    public final <R_> R_ map(
        MatchFunction<PlayerEvent$PlayerStateChanged, R_> onPlayerStateChanged,
        MatchFunction<PlayerEvent$PermissionLost, R_> onPermissionLost,
        MatchFunction<PlayerEvent$AudioFlush, R_> onAudioFlush,
        MatchFunction<PlayerEvent$ContextPlaybackFinished, R_> onContextPlaybackFinished,
        MatchFunction<PlayerEvent$TrackDeliveryCompleted, R_> onTrackDeliveryCompleted,
        MatchFunction<PlayerEvent$Unknown, R_> onUnknown
    ) { return onTrackDeliveryCompleted.apply(this); }
}
