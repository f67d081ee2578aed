package unnamed;

import com.spotify.zerotap.R;

/**
 * Texts of the out-of-skips dialog.
 */
public final class OutOfSkipsStrings {

  public static final int TITLE = R.string.out_of_skips_title;
  public static final int DESCRIPTION = R.string.out_of_skips_description;
  public static final int BUTTON = R.string.out_of_skips_button;

  private OutOfSkipsStrings() {
  }
}
