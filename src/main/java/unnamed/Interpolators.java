/*
 * Linear interpolation helpers plus shared Android interpolator instances for animations.
 */
package unnamed;

import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {

    /**
     * alpha 0 gives a and 1 gives b; values outside 0..1 extrapolate. Example: lerp(10, 20, 0.25)
     * = 12.5.
     */
    static float lerp(float a, float b, float alpha) {
        return a + alpha * (b - a);
    }

    /**
     * Only the offset is rounded, with Math.round rounding halves up. Example: lerpInt(0, 5, 0.5)
     * = 0 + round(2.5) = 3.
     */
    static int lerpInt(int a, int b, float alpha) {
        return a + Math.round(alpha * (b - a));
    }

    /**
     * Static instances shared by callers instead of creating one per animation.
     */
    public static final Interpolator linearInterpolator = new LinearInterpolator();
    public static final Interpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    public static final Interpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
    public static final Interpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();
    public static final Interpolator decelerateInterpolator = new DecelerateInterpolator();
}
