package unnamed;

/**
 * The player's playback state: playing or paused, shuffling, progress and duration (ms), and the
 * queue's restrictions (null when no queue is known).
 */
public final class PlaybackState {

  private final boolean playing;
  private final boolean paused;
  private final boolean shuffling;
  private final long progressMs;
  private final long durationMs;
  private final QueueState queueState;

  public PlaybackState(boolean playing, boolean paused, boolean shuffling, long progressMs,
      long durationMs, QueueState queueState) {
    this.playing = playing;
    this.paused = paused;
    this.shuffling = shuffling;
    this.progressMs = progressMs;
    this.durationMs = durationMs;
    this.queueState = queueState;
  }

  public boolean isPlaying() {
    return playing;
  }

  public boolean isPaused() {
    return paused;
  }

  public boolean isShuffling() {
    return shuffling;
  }

  public long getProgressMs() {
    return progressMs;
  }

  public long getDurationMs() {
    return durationMs;
  }

  public QueueState getQueueState() {
    return queueState;
  }

  /**
   * What the queue does not allow now: playing on demand, skipping the track, skipping back,
   * skipping forward.
   */
  public static final class QueueState {

    private final boolean onDemandBlocked;
    private final boolean skipTrackBlocked;
    private final boolean skipBackBlocked;
    private final boolean skipForwardBlocked;

    public QueueState(boolean onDemandBlocked, boolean skipTrackBlocked, boolean skipBackBlocked,
        boolean skipForwardBlocked) {
      this.onDemandBlocked = onDemandBlocked;
      this.skipTrackBlocked = skipTrackBlocked;
      this.skipBackBlocked = skipBackBlocked;
      this.skipForwardBlocked = skipForwardBlocked;
    }

    public boolean isOnDemandBlocked() {
      return onDemandBlocked;
    }

    public boolean isSkipTrackBlocked() {
      return skipTrackBlocked;
    }

    public boolean isSkipBackBlocked() {
      return skipBackBlocked;
    }

    public boolean isSkipForwardBlocked() {
      return skipForwardBlocked;
    }
  }

  /**
   * Neither playing nor paused: the player has nothing loaded (the notification is dropped).
   */
  public boolean isStopped() {
    return !playing && !paused;
  }
}
