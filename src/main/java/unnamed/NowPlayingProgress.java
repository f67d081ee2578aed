/*
 * A closed two-case value for the playback bar. The private constructor means only the nested
 * Animating and Still classes exist, and callers create them through the static factories.
 * dispatch replaces instanceof checks: each case calls exactly one of the two consumers with
 * itself. This lets a caller such as PlaybackBarPresenter handle both shapes in a single call.
 */
package unnamed;

/**
 * The playback bar's state: animating from {@code progress} to {@code max} over
 * {@code duration} ms (while playing), or still at {@code progress} (paused).
 */
public abstract class NowPlayingProgress {

  /**
   * Private, so no subclass can be added outside this class, which keeps dispatch's two cases
   * complete.
   */
  private NowPlayingProgress() {
  }

  /**
   * No range checks are made. For example, animating(30000, 180000, 150000) is accepted as given,
   * and nothing ties duration to max minus progress.
   */
  public static NowPlayingProgress animating(int progress, int max, int duration) {
    return new Animating(progress, max, duration);
  }

  public static NowPlayingProgress still(int progress, int max) {
    return new Still(progress, max);
  }

  public abstract void dispatch(Consumer<Animating> animating, Consumer<Still> still);

  public static final class Animating extends NowPlayingProgress {

    private final int progress;
    private final int max;
    private final int duration;

    Animating(int progress, int max, int duration) {
      this.progress = progress;
      this.max = max;
      this.duration = duration;
    }

    public int progress() {
      return progress;
    }

    public int max() {
      return max;
    }

    public int duration() {
      return duration;
    }

    @Override
    public void dispatch(Consumer<Animating> animating, Consumer<Still> still) {
      animating.accept(this);
    }
  }

  public static final class Still extends NowPlayingProgress {

    private final int progress;
    private final int max;

    Still(int progress, int max) {
      this.progress = progress;
      this.max = max;
    }

    public int progress() {
      return progress;
    }

    public int max() {
      return max;
    }

    @Override
    public void dispatch(Consumer<Animating> animating, Consumer<Still> still) {
      still.accept(this);
    }
  }
}
