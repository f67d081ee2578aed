package unnamed;

import com.spotify.zerotap.R;

/**
 * Icons of the out-of-skips dialog.
 */
public final class OutOfSkipsIcons {

  public static final int ICON = R.drawable.out_of_skips_icon;

  private OutOfSkipsIcons() {
  }
}
