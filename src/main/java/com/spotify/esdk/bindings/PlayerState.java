/*
 * Immutable record of one player snapshot: playback state, metadata, a timestamp, and connection
 * and login flags. create passes its arguments in declaration order, so isLoggedIn lands in
 * loggedIn().
 */
package com.spotify.esdk.bindings;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PlayerState {
    public static PlayerState create(final PlaybackState playbackState, final Metadata metadata,
                                     final long timestamp, final boolean connected,
                                     final boolean isLoggedIn) {
        return new AutoValue_PlayerState(playbackState, metadata, timestamp, connected, isLoggedIn);
    }

    public abstract PlaybackState playbackState();
    public abstract Metadata metadata();
    public abstract long timestamp();
    public abstract boolean connected();
    public abstract boolean loggedIn();
}
