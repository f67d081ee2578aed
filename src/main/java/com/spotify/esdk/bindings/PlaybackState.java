/*
 * Immutable snapshot of four playback flags and the position in milliseconds. create passes the
 * five values to the AutoValue class in the same order as the accessors below, so swapping two
 * boolean arguments would go unnoticed.
 */
package com.spotify.esdk.bindings;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PlaybackState implements Parcelable {
    public static PlaybackState create(final boolean isActiveDevice, final boolean isPlaying,
                                       final boolean isRepeating, final boolean isShuffling,
                                       final long positionMs) {
        return new AutoValue_PlaybackState(isActiveDevice, isPlaying, isRepeating, isShuffling,
                positionMs);
    }

    public abstract boolean isActiveDevice();

    public abstract boolean isPlaying();

    public abstract boolean isRepeating();

    public abstract boolean isShuffling();

    public abstract long positionMs();
}
