/*
 * Holds four playback flags and a position in milliseconds, and carries them across a Parcel. The
 * flags travel as ints, 1 for true and 0 for false, and the Creator treats only 1 as true. equals
 * and hashCode go in accessor order, comparing against any PlaybackState through its accessors.
 */
package com.spotify.zerotap.esdk.bindings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Value class of PlaybackState: the five properties in accessor order, value equality, and the
 * Parcelable part.
 */
final class AutoValue_PlaybackState extends PlaybackState {

  public static final Parcelable.Creator<AutoValue_PlaybackState> CREATOR = new Parcelable.Creator<AutoValue_PlaybackState>() {
    @Override
    public AutoValue_PlaybackState createFromParcel(Parcel in) {
      // Reading back with == 1 turns every int other than 1 into false, not just 0; the four flags
      // come in the order writeToParcel writes them, followed by the position.
      return new AutoValue_PlaybackState(
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readLong());
    }

    @Override
    public AutoValue_PlaybackState[] newArray(int size) {
      return new AutoValue_PlaybackState[size];
    }
  };

  /**
   * Stored as activeDevice but exposed as isActiveDevice, which is the accessor equals calls on
   * the other object.
   */
  private final boolean activeDevice;
  private final boolean isPlaying;
  private final boolean isRepeating;
  private final boolean isShuffling;
  private final long positionMs;

  AutoValue_PlaybackState(
      boolean activeDevice,
      boolean isPlaying,
      boolean isRepeating,
      boolean isShuffling,
      long positionMs) {
    this.activeDevice = activeDevice;
    this.isPlaying = isPlaying;
    this.isRepeating = isRepeating;
    this.isShuffling = isShuffling;
    this.positionMs = positionMs;
  }

  @Override
  public boolean isActiveDevice() {
    return activeDevice;
  }

  @Override
  public boolean isPlaying() {
    return isPlaying;
  }

  @Override
  public boolean isRepeating() {
    return isRepeating;
  }

  @Override
  public boolean isShuffling() {
    return isShuffling;
  }

  @Override
  public long positionMs() {
    return positionMs;
  }

  @Override
  public String toString() {
    return "PlaybackState{"
        + "activeDevice=" + activeDevice + ", "
        + "isPlaying=" + isPlaying + ", "
        + "isRepeating=" + isRepeating + ", "
        + "isShuffling=" + isShuffling + ", "
        + "positionMs=" + positionMs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaybackState) {
      PlaybackState that = (PlaybackState) o;
      // The flags and the position are compared with ==, so two states that differ by a single
      // millisecond of position are not equal.
      return this.activeDevice == that.isActiveDevice()
          && this.isPlaying == that.isPlaying()
          && this.isRepeating == that.isRepeating()
          && this.isShuffling == that.isShuffling()
          && this.positionMs == that.positionMs();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag mixes
    // in one of two distinct numbers.
    h ^= activeDevice ? 1231 : 1237;
    h *= 1000003;
    h ^= isPlaying ? 1231 : 1237;
    h *= 1000003;
    h ^= isRepeating ? 1231 : 1237;
    h *= 1000003;
    h ^= isShuffling ? 1231 : 1237;
    h *= 1000003;
    // The position's high half is folded into its low half; a position below 2^32 ms contributes
    // itself, so 65000 adds 65000.
    h ^= (int) ((positionMs >>> 32) ^ positionMs);
    return h;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each flag goes out as an int, 1 or 0, in the order CREATOR reads them back, with the
    // position last.
    dest.writeInt(activeDevice ? 1 : 0);
    dest.writeInt(isPlaying ? 1 : 0);
    dest.writeInt(isRepeating ? 1 : 0);
    dest.writeInt(isShuffling ? 1 : 0);
    dest.writeLong(positionMs);
  }
}
