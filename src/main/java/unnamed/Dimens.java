package unnamed;

import com.spotify.zerotap.R;

/**
 * Dimensions of the now-playing bar.
 */
public final class Dimens {

  public static final int topInset = R.dimen.now_playing_bar_top_inset;
  public static final int collapsedTopInset = R.dimen.now_playing_bar_collapsed_top_inset;
  public static final int seekBarMargin = R.dimen.now_playing_bar_seek_bar_margin;

  private Dimens() {
  }
}
