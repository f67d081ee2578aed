package unnamed;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import com.spotify.zerotap.nowplaying.logic.NowPlayingViewModel;

/**
 * Shows the model's progress on a bar: animated linearly to the end while playing, still while
 * paused. A new state stops the running animation first.
 */
public class PlaybackBarPresenter {

  private ObjectAnimator animator;

  public void bindProgress(ProgressBar bar, NowPlayingViewModel viewModel) {
    if (animator != null) {
      animator.cancel();
      animator = null;
    }
    viewModel.progressBar().dispatch(
        animating -> {
          bar.setMax(animating.max());
          bar.setProgress(animating.progress());
          animator = ObjectAnimator.ofInt(bar, "progress", animating.progress(), animating.max());
          animator.setInterpolator(new LinearInterpolator());
          animator.setDuration(animating.duration());
          animator.start();
        },
        still -> {
          bar.setMax(still.max());
          bar.setProgress(still.progress());
        });
  }
}
