/*
 * Fallback PlayerEvent case for events that fit none of the other cases. It has no fields, all
 * instances are equal, and dispatch goes only to onUnknown.
 */
package com.spotify.esdk.bindings;

import unnamed.MatchConsumer;
import unnamed.MatchFunction;

public final class PlayerEvent$Unknown extends PlayerEvent {
    PlayerEvent$Unknown() {}

    @Override
    public boolean equals(Object o) {
        // Any instance of this case is equal, while null or a different case is not.
        if (!(o instanceof PlayerEvent$Unknown)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // The constant hash agrees with equals, since no two instances differ.
        return 0;
    }

    @Override
    public String toString() {
        return "Unknown{}";
    }

    /**
     * Invokes onUnknown alone, so the other consumers may be null. A null onUnknown throws
     * NullPointerException.
     */
    @Override
    public final void match(
        MatchConsumer<PlayerEvent$PlayerStateChanged> onPlayerStateChanged,
        MatchConsumer<PlayerEvent$PermissionLost> onPermissionLost,
        MatchConsumer<PlayerEvent$AudioFlush> onAudioFlush,
        MatchConsumer<PlayerEvent$ContextPlaybackFinished> onContextPlaybackFinished,
        MatchConsumer<PlayerEvent$TrackDeliveryCompleted> onTrackDeliveryCompleted,
        MatchConsumer<PlayerEvent$Unknown> onUnknown
    ) { onUnknown.accept(this); }

    @Override
    public final <R_> R_ map(
        MatchFunction<PlayerEvent$PlayerStateChanged, R_> onPlayerStateChanged,
        MatchFunction<PlayerEvent$PermissionLost, R_> onPermissionLost,
        MatchFunction<PlayerEvent$AudioFlush, R_> onAudioFlush,
        MatchFunction<PlayerEvent$ContextPlaybackFinished, R_> onContextPlaybackFinished,
        MatchFunction<PlayerEvent$TrackDeliveryCompleted, R_> onTrackDeliveryCompleted,
        MatchFunction<PlayerEvent$Unknown, R_> onUnknown
    ) { return onUnknown.apply(this); }
}
