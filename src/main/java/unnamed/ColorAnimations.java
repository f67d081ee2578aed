package unnamed;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

/**
 * Colour animators.
 */
public final class ColorAnimations {
    private ColorAnimations() {
    }

    /** Animates from one colour to another, handing each frame's colour to the setter. */
    public static Animator create(int from, int to, int duration, ColorSetter setter) {
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setter.setColor((Integer) animation.getAnimatedValue()));
        return animator;
    }

    public interface ColorSetter {
        void setColor(int color);
    }
}
