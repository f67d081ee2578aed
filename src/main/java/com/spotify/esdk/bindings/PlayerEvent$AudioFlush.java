/*
 * PlayerEvent case for an audio flush that holds no data. Every instance equals every other, and
 * match or map hands it only to the onAudioFlush handler.
 */
package com.spotify.esdk.bindings;

import unnamed.MatchConsumer;
import unnamed.MatchFunction;

public final class PlayerEvent$AudioFlush extends PlayerEvent {
    PlayerEvent$AudioFlush() {}

    /**
     * Instances are interchangeable because the case has no fields. A null argument or another
     * case fails the instanceof test.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlayerEvent$AudioFlush)) { return false; }
        return true;
    }

    /**
     * A constant 0 stays consistent with equals, since all instances are equal.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "AudioFlush{}";
    }

    /**
     * Invokes onAudioFlush alone, so the other five handlers may be null. A null onAudioFlush
     * throws NullPointerException.
     */
    @Override
    public final void match(
        MatchConsumer<PlayerEvent$PlayerStateChanged> onPlayerStateChanged,
        MatchConsumer<PlayerEvent$PermissionLost> onPermissionLost,
        MatchConsumer<PlayerEvent$AudioFlush> onAudioFlush,
        MatchConsumer<PlayerEvent$ContextPlaybackFinished> onContextPlaybackFinished,
        MatchConsumer<PlayerEvent$TrackDeliveryCompleted> onTrackDeliveryCompleted,
        MatchConsumer<PlayerEvent$Unknown> onUnknown
    ) { onAudioFlush.accept(this); }

    @Override
    public final <R_> R_ map(
        MatchFunction<PlayerEvent$PlayerStateChanged, R_> onPlayerStateChanged,
        MatchFunction<PlayerEvent$PermissionLost, R_> onPermissionLost,
        MatchFunction<PlayerEvent$AudioFlush, R_> onAudioFlush,
        MatchFunction<PlayerEvent$ContextPlaybackFinished, R_> onContextPlaybackFinished,
        MatchFunction<PlayerEvent$TrackDeliveryCompleted, R_> onTrackDeliveryCompleted,
        MatchFunction<PlayerEvent$Unknown, R_> onUnknown
    ) { return onAudioFlush.apply(this); }
}
