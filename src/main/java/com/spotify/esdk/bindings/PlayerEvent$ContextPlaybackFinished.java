/*
 * PlayerEvent case signalling that the playback context has finished. It carries no data, so every
 * instance is equal to every other, and dispatch reaches only the onContextPlaybackFinished
 * handler.
 */
package com.spotify.esdk.bindings;

import unnamed.MatchConsumer;
import unnamed.MatchFunction;

public final class PlayerEvent$ContextPlaybackFinished extends PlayerEvent {
    PlayerEvent$ContextPlaybackFinished() {}

    @Override
    public boolean equals(Object o) {
        // Equal to any other instance of this case. Null and the other five cases fail the
        // instanceof check.
        if (!(o instanceof PlayerEvent$ContextPlaybackFinished)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero for every instance, which matches equals treating all instances as one value.
        return 0;
    }

    @Override
    public String toString() {
        return "ContextPlaybackFinished{}";
    }

    /**
     * Only onContextPlaybackFinished runs, and the remaining consumers are ignored. A null in that
     * one slot throws NullPointerException.
     */
    @Override
    public final void match(
        MatchConsumer<PlayerEvent$PlayerStateChanged> onPlayerStateChanged,
        MatchConsumer<PlayerEvent$PermissionLost> onPermissionLost,
        MatchConsumer<PlayerEvent$AudioFlush> onAudioFlush,
        MatchConsumer<PlayerEvent$ContextPlaybackFinished> onContextPlaybackFinished,
        MatchConsumer<PlayerEvent$TrackDeliveryCompleted> onTrackDeliveryCompleted,
        MatchConsumer<PlayerEvent$Unknown> onUnknown
    ) { onContextPlaybackFinished.accept(this); }

    @Override
    public final <R_> R_ map(
        MatchFunction<PlayerEvent$PlayerStateChanged, R_> onPlayerStateChanged,
        MatchFunction<PlayerEvent$PermissionLost, R_> onPermissionLost,
        MatchFunction<PlayerEvent$AudioFlush, R_> onAudioFlush,
        MatchFunction<PlayerEvent$ContextPlaybackFinished, R_> onContextPlaybackFinished,
        MatchFunction<PlayerEvent$TrackDeliveryCompleted, R_> onTrackDeliveryCompleted,
        MatchFunction<PlayerEvent$Unknown, R_> onUnknown
    ) { return onContextPlaybackFinished.apply(this); }
}
