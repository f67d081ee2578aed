package unnamed;

import com.spotify.zerotap.R;

/**
 * View ids of the car-mode views.
 */
public final class CarModeIds {

  public static final int album_art_image = R.id.album_art_image;
  public static final int album_art_loading = R.id.album_art_loading;

  private CarModeIds() {
  }
}
