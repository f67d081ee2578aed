/*
 * An immutable track with a saved position and timestamp, created through TrackState2.create.
 * Equality and hashing both cover all three fields.
 */
package unnamed;

final class TrackStateValue extends TrackState2 {

  private final PlaybackTrack track;

  private final long positionInMs;

  private final long timestamp;

  TrackStateValue(PlaybackTrack track, long positionInMs, long timestamp) {
    // Only the track is checked, so equals and hashCode can call its methods safely. The two long
    // values may be any number, including negative.
    if (track == null) {
      throw new NullPointerException("Null track");
    }
    this.track = track;
    this.positionInMs = positionInMs;
    this.timestamp = timestamp;
  }

  @Override public PlaybackTrack getTrack() {
    return track;
  }

  @Override public long getPositionInMs() {
    return positionInMs;
  }

  @Override public long getTimestamp() {
    return timestamp;
  }

  @Override public String toString() {
    return "TrackState{"
        + "track=" + track
        + ", "
        + "positionInMs=" + positionInMs
        + ", "
        + "timestamp=" + timestamp
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TrackState2 and compares through its getters, so an object of another subclass
    // with equal fields is also equal.
    if (o instanceof TrackState2) {
      TrackState2 that = (TrackState2) o;
      return (this.track.equals(that.getTrack()))
           && (this.positionInMs == that.getPositionInMs())
           && (this.timestamp == that.getTimestamp());
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= track.hashCode();
    h *= 1000003;
    // ^= narrows the long result to int. For example, positionInMs = 1L << 32 gives 1 ^ (1L <<
    // 32), and keeping the low 32 bits leaves 1.
    h ^= (positionInMs >>> 32) ^ positionInMs;
    h *= 1000003;
    h ^= (timestamp >>> 32) ^ timestamp;
    return h;
  }

}
