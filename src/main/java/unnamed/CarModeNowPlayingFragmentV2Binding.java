/*
 * Holds the toolbar and now-playing view found under an inflated root of
 * car_mode_now_playing_fragment_v2. Callers inflate the layout, pass its root to bind, then read
 * the public fields or getRoot.
 */
package unnamed;

import android.view.View;

import com.spotify.zerotap.R;
import com.spotify.zerotap.carmode.nowplaying.v2.view.CarModeNowPlayingView;
import com.spotify.zerotap.view.uicomponents.toolbars.views.IconAndTitleToolbar;

/**
 * The views of layout car_mode_now_playing_fragment_v2.
 */
public final class CarModeNowPlayingFragmentV2Binding {

  public final View root;
  public final IconAndTitleToolbar toolbar;
  public final CarModeNowPlayingView nowPlayingView;

  private CarModeNowPlayingFragmentV2Binding(View root, IconAndTitleToolbar toolbar,
      CarModeNowPlayingView nowPlayingView) {
    this.root = root;
    this.toolbar = toolbar;
    this.nowPlayingView = nowPlayingView;
  }

  public View getRoot() {
    return root;
  }

  /**
   * Throws NullPointerException if a view is missing.
   */
  public static CarModeNowPlayingFragmentV2Binding bind(View root) {
    // Both views are looked up under the given root only, and bind throws before constructing, so
    // an instance's toolbar and nowPlayingView are never null.
    IconAndTitleToolbar toolbar = root.findViewById(R.id.toolbar);
    CarModeNowPlayingView nowPlayingView = root.findViewById(R.id.now_playing_view);
    if (toolbar == null || nowPlayingView == null) {
      throw new NullPointerException("Missing required view in car_mode_now_playing_fragment_v2");
    }
    return new CarModeNowPlayingFragmentV2Binding(root, toolbar, nowPlayingView);
  }
}
