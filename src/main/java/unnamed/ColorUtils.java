package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

/**
 * Written for the station details views of another version: a station's colour as given by the
 * backend (a "#rrggbb" string) and a colour with a new alpha.
 */
public final class ColorUtils {

  private ColorUtils() {
  }

  /**
   * A colour the string does not parse to falls back to the theme's black.
   */
  public static int resolveColor(String color, Context context) {
    try {
      return Color.parseColor(color);
    } catch (RuntimeException e) {
      return ContextCompat.getColor(context, android.R.color.black);
    }
  }

  public static int withAlpha(int color, float alpha) {
    return Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color),
        Color.blue(color));
  }
}
