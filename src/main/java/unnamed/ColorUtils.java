package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.spotify.zerotap.R;

/**
 * Colour helpers for views that take colours as strings (a station's colour as given by the
 * backend, a "#rrggbb" string) and a colour with a new alpha.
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

  /** The same as {@link #parseColor}, under the name the station details views call. */
  public static int resolveColor(String color, Context context) {
    return parseColor(color, context);
  }

  public static int withAlpha(int color, float alpha) {
    return ColorMath.withAlpha(color, alpha);
  }
}
