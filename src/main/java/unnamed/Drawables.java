package unnamed;

import com.spotify.zerotap.R;

/**
 * Drawables of the now-playing bar.
 */
public final class Drawables {

  /** A layer list whose layer android.R.id.background takes the bar's coloured shape. */
  public static final int cardLayers = R.drawable.now_playing_bar_card_layers;

  private Drawables() {
  }
}
