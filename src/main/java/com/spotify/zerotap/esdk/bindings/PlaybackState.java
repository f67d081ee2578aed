/*
 * Immutable, Parcelable snapshot of playback flags and position. create passes the five values to
 * the AutoValue-generated subclass, which supplies equals, hashCode and toString; no Parcelable
 * method is written here, so the generated type must provide them.
 */
package com.spotify.zerotap.esdk.bindings;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PlaybackState implements Parcelable {

    public static PlaybackState create(boolean activeDevice,
                                       boolean isPlaying,
                                       boolean isRepeating,
                                       boolean isShuffling,
                                       long positionMs) {
        // Arguments go to the generated constructor in the same order as the accessors below;
        // swapping two boolean arguments would compile but silently mislabel flags.
        return new AutoValue_PlaybackState(activeDevice, isPlaying, isRepeating, isShuffling, positionMs);
    }

    public abstract boolean isActiveDevice();

    public abstract boolean isPlaying();

    public abstract boolean isRepeating();

    public abstract boolean isShuffling();

    public abstract long positionMs();
}
