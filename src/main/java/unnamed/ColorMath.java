package unnamed;

import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;

/**
 * Colour arithmetic for the home views.
 */
public final class ColorMath {
    private ColorMath() {
    }

    /** The colour with its alpha set to a fraction from 0 to 1. */
    public static int withAlpha(int color, float alpha) {
        return ColorUtils.setAlphaComponent(color, Math.round(alpha * 255));
    }

    /** The colour moved towards white by the fraction. */
    public static int tint(int color, float fraction) {
        return ColorUtils.blendARGB(color, Color.WHITE, fraction);
    }

    /** The colour moved towards black by the fraction. */
    public static int shade(int color, float fraction) {
        return ColorUtils.blendARGB(color, Color.BLACK, fraction);
    }
}
