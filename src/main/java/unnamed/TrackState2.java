package unnamed;

/** Contains the playback state of a single track. */
public abstract class TrackState2 {

  /**
   * This is the only factory. Progress becomes getPositionInMs, and a null track throws
   * NullPointerException.
   */
  public static TrackState2 create(PlaybackTrack track, long progress,
                                   long timestamp) {
    return new TrackStateValue(track, progress, timestamp);
  }

  /** The current track information */
  public abstract PlaybackTrack getTrack();

  /** The saved progress position. */
  public abstract long getPositionInMs();

  /** The time when the playback position was saved. */
  public abstract long getTimestamp();

}
