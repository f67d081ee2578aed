/*
 * Constant holder for thumb button animation. It shares two package-visible interpolators and
 * keeps private duration, angle, scale and no-rotation values. The private constructor prevents
 * instantiation.
 */
package com.spotify.encore.consumer.elements.thumb;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class ThumbButtonAnimatorKt {

    static final AccelerateInterpolator ACCELERATE = new AccelerateInterpolator();
    static final DecelerateInterpolator DECELERATE = new DecelerateInterpolator();
    private static final long DURATION = 200;
    private static final float ANGLE = -25;
    private static final float SCALE = 0.2f;
    private static final float NO_ROTATION = 0;

    private ThumbButtonAnimatorKt() {
    }
}
