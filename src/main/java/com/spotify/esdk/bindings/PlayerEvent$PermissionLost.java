/*
 * PlayerEvent case for lost permission, with no fields. All instances compare equal and share hash
 * 0, and match or map route it only to onPermissionLost.
 */
package com.spotify.esdk.bindings;

import unnamed.MatchConsumer;
import unnamed.MatchFunction;

public final class PlayerEvent$PermissionLost extends PlayerEvent {
    PlayerEvent$PermissionLost() {}

    @Override
    public boolean equals(Object o) {
        // Since no state exists, the check only confirms that the other object is this case. Null
        // yields false.
        if (!(o instanceof PlayerEvent$PermissionLost)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed hash that agrees with equals, because any two instances are equal.
        return 0;
    }

    @Override
    public String toString() {
        return "PermissionLost{}";
    }

    /**
     * Calls onPermissionLost and nothing else, so the unused handlers may be null. A null
     * onPermissionLost throws NullPointerException.
     */
    @Override
    public final void match(
        MatchConsumer<PlayerEvent$PlayerStateChanged> onPlayerStateChanged,
        MatchConsumer<PlayerEvent$PermissionLost> onPermissionLost,
        MatchConsumer<PlayerEvent$AudioFlush> onAudioFlush,
        MatchConsumer<PlayerEvent$ContextPlaybackFinished> onContextPlaybackFinished,
        MatchConsumer<PlayerEvent$TrackDeliveryCompleted> onTrackDeliveryCompleted,
        MatchConsumer<PlayerEvent$Unknown> onUnknown
    ) { onPermissionLost.accept(this); }

    @Override
    public final <R_> R_ map(
        MatchFunction<PlayerEvent$PlayerStateChanged, R_> onPlayerStateChanged,
        MatchFunction<PlayerEvent$PermissionLost, R_> onPermissionLost,
        MatchFunction<PlayerEvent$AudioFlush, R_> onAudioFlush,
        MatchFunction<PlayerEvent$ContextPlaybackFinished, R_> onContextPlaybackFinished,
        MatchFunction<PlayerEvent$TrackDeliveryCompleted, R_> onTrackDeliveryCompleted,
        MatchFunction<PlayerEvent$Unknown, R_> onUnknown
    ) { return onPermissionLost.apply(this); }
}
