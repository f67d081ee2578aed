package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.spotify.zerotap.R;

/**
 * Colour helpers for views that take colours as strings.
 */
public final class ColorUtils {

  private ColorUtils() {
  }

  /**
   * Parses "#RRGGBB"/"#AARRGGBB" or a colour name; a missing or malformed value gives the default
   * background colour.
   */
  public static int parseColor(String color, Context context) {
    try {
      return Color.parseColor(color);
    } catch (IllegalArgumentException | NullPointerException e) {
      return ContextCompat.getColor(context, R.color.default_background_color);
    }
  }
}
