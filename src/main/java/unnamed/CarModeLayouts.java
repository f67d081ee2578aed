package unnamed;

import com.spotify.zerotap.R;

/**
 * Layouts of the car-mode views.
 */
public final class CarModeLayouts {

  public static final int album_art_view = R.layout.album_art_view;

  private CarModeLayouts() {
  }
}
