/*
 * Highlight overlay whose hole is a circle around the target view. createCircleShape turns a
 * screen rectangle into a circle in this view's coordinates, and appendCircle draws that circle
 * enlarged by radiusPadding. The enter animator shrinks the padding from 600 to 0 while fading the
 * view in, and the exit animator pulses it between 0 and 20 without end. Each padding change goes
 * through setRadiusPadding, which rebuilds the path and then redraws.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.FloatProperty;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class CircleHighlightView extends HighlightView {

    /**
     * Lets ObjectAnimator drive radiusPadding by name; set goes through setRadiusPadding, so every
     * animated value also rebuilds the path.
     */
    public static final Property<CircleHighlightView, Float> RADIUS_PADDING_PROPERTY =
            new FloatProperty<CircleHighlightView>("highlightRadiusPadding") {
                @Override
                public void setValue(CircleHighlightView object, float value) {
                    object.setRadiusPadding(value);
                }

                @Override
                public Float get(CircleHighlightView object) {
                    return object.radiusPadding;
                }
    };

    /**
     * Extra pixels added to the radius only when the path is drawn; the stored shape keeps its own
     * radius, so touch hit-testing ignores this padding.
     */
    float radiusPadding;

    public CircleHighlightView(Context context) {
        super(context);
    }

    @Override
    protected void appendShape(Path path, HighlightShape shape) {
        // The cast relies on createShape, which in this class returns a CircleBase.
        appendCircle(path, (CircleBase) shape);
    }

    protected void appendCircle(Path path, CircleBase circle) {
        path.addCircle(circle.getCenterX(), circle.getCenterY(), circle.getRadius() + radiusPadding,
                Path.Direction.CW);
    }

    @Override
    public CircleBase createShape(Rect coordsInWindow, int paddingPx) {
        return createCircleShape(coordsInWindow, paddingPx);
    }

    public CircleBase createCircleShape(Rect highlightRectOnScreen, int paddingPx) {
        final Rect globalVisibleRect = new Rect();
        getGlobalVisibleRect(globalVisibleRect);

        // Subtracting this view's global left and top turns screen coordinates into view-local
        // ones; e.g. a 100x40 target at screen (50, 300) with this view at (0, 80) gives center
        // (100, 240).
        final float xCenter = highlightRectOnScreen.exactCenterX() - globalVisibleRect.left;
        final float yCenter = highlightRectOnScreen.exactCenterY() - globalVisibleRect.top;
        // Half the larger side plus padding, floored at 1 so circle()'s radius > 0 check passes
        // even for an empty rectangle; the 100x40 target with padding 8 gives 58.
        final float radius = Math.max(
                Math.max(highlightRectOnScreen.width(), highlightRectOnScreen.height()) / 2.0f
                        + paddingPx, 1);

        return CircleBase.circle(xCenter, yCenter, radius);
    }

    @Override
    public Animator createEnterAnimator() {
        final AnimatorSet animatorSet = new AnimatorSet();
        // Both run at the same time over the default animator duration, since no duration is set
        // here.
        animatorSet.playTogether(createShrinkAnimator(), createFadeAnimator());
        return animatorSet;
    }

    private Animator createFadeAnimator() {
        final ValueAnimator fadeAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f);
        fadeAnimator.setInterpolator(new LinearInterpolator());
        return fadeAnimator;
    }

    private Animator createShrinkAnimator() {
        final ObjectAnimator enterAnimator = ObjectAnimator
                .ofFloat(this, RADIUS_PADDING_PROPERTY, 600f, 0f);
        enterAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return enterAnimator;
    }

    private void setRadiusPadding(float radiusPadding) {
        this.radiusPadding = radiusPadding;

        // The path is rebuilt before invalidate because onDraw paints only the cached path.
        updateHighlightPath();
        invalidate();
    }

    @Override
    public Animator createExitAnimator() {
        final ObjectAnimator objectAnimator = ObjectAnimator
                .ofFloat(this, RADIUS_PADDING_PROPERTY, 0, 20f);
        // Each leg takes 800 ms; REVERSE makes the padding go from 0 to 20 and back, repeating
        // until the animator is cancelled.
        objectAnimator.setDuration(800L);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return objectAnimator;
    }
}
