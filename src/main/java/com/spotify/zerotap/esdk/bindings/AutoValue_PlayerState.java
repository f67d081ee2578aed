/*
 * Immutable holder for a playback state, its metadata and a timestamp. It rejects null objects at
 * construction and compares equal to any PlayerState whose three values match.
 */
package com.spotify.zerotap.esdk.bindings;

final class AutoValue_PlayerState extends PlayerState {

  private final PlaybackState playbackState;
  private final Metadata metadata;
  private final long timestamp;

  AutoValue_PlayerState(
      PlaybackState playbackState,
      Metadata metadata,
      long timestamp) {
    // Because both object fields are checked here, equals and hashCode can dereference them
    // without null guards.
    if (playbackState == null) {
      throw new NullPointerException("Null playbackState");
    }
    this.playbackState = playbackState;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;
    this.timestamp = timestamp;
  }

  @Override
  public PlaybackState playbackState() {
    return playbackState;
  }

  @Override
  public Metadata metadata() {
    return metadata;
  }

  @Override
  public long timestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "PlayerState{"
        + "playbackState=" + playbackState + ", "
        + "metadata=" + metadata + ", "
        + "timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlayerState) {
      PlayerState that = (PlayerState) o;
      return (this.playbackState.equals(that.playbackState()))
           && (this.metadata.equals(that.metadata()))
           && (this.timestamp == that.timestamp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and XORs in the next field, so the order of the fields
    // changes the hash.
    h *= 1000003;
    h ^= playbackState.hashCode();
    h *= 1000003;
    h ^= metadata.hashCode();
    h *= 1000003;
    // Folds the 64-bit timestamp into 32 bits. For example, 2^32+5 gives 1 ^ (2^32+5), which casts
    // to 4.
    h ^= (int) ((timestamp >>> 32) ^ timestamp);
    return h;
  }

}
