/*
 * Immutable value pairing a PlaybackState and Metadata with a long timestamp. create hands them to
 * the AutoValue-generated subclass, which by AutoValue's rules rejects a null playbackState or
 * metadata.
 */
package com.spotify.zerotap.esdk.bindings;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PlayerState {
    public static PlayerState create(PlaybackState playbackState, Metadata metadata, long timestamp) {
        return new AutoValue_PlayerState(playbackState, metadata, timestamp);
    }

    public abstract PlaybackState playbackState();

    public abstract Metadata metadata();

    public abstract long timestamp();
}
