/*
 * Station label that shows one name in two TextViews, a static title and a scrolling marquee copy,
 * and swaps between them with an animation. select pivots both labels at their left middle, grows
 * the title while shifting its color, then hides it and shows the marquee copy; deselect shrinks
 * the marquee copy and shows the title again. setSelected drives the marquee helper, so scrolling
 * runs only while the view is selected. Each swap ends with a callback that calls setSelected
 * again.
 */
package com.spotify.zerotap.app.features.loggedin.home.view.station;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.spotify.zerotap.R;

import unnamed.ColorAnimations;
import unnamed.MarqueeHelper;
import unnamed.Selectable;

public class StationView extends ConstraintLayout implements Selectable {

    /**
     * The helper is started and stopped only from setSelected.
     */
    private final MarqueeHelper marquee = new MarqueeHelper();

    private TextView titleText;
    private TextView marqueeText;

    public StationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public StationView(Context context) {
        this(context, null);
    }

    public StationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews() {
        inflate(getContext(), R.layout.home_listitem_station_content, this);
        titleText = (TextView) ViewCompat.requireViewById(this, R.id.title);
        marqueeText = (TextView) ViewCompat.requireViewById(this, R.id.scroll);
    }

    /**
     * The marquee copy gets a trailing space, for example "Jazz" becomes "Jazz ", while the title
     * keeps the plain text.
     */
    public void setLabel(String text) {
        marqueeText.setText(appendSpace(text));
        titleText.setText(text);
    }

    private static String appendSpace(String str) {
        return str + " ";
    }

    /**
     * The marquee stops at once through setSelected(false), before the shrink finishes;
     * resetSelection repeats the call when the animation ends.
     */
    @Override
    public void deselect(int duration) {
        animateDeselect(duration);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        if (selected) {
            // Hands the helper the view, the ellipsize setter, the MARQUEE mode and the 1000L
            // value.
            marquee.start(marqueeText, TextView::setEllipsize, TextUtils.TruncateAt.MARQUEE, 1000L);
        } else {
            marquee.stop(marqueeText);
            // Ellipsize is cleared so the stopped label is no longer in marquee mode.
            marqueeText.setEllipsize(null);
        }
    }

    private void animateDeselect(int duration) {
        // The marquee copy shrinks to 0.7 of its size while its color goes from primary to
        // secondary; at the end it is hidden and the title shown.
        animateSwap(marqueeText, titleText, .7F,
                    ContextCompat.getColor(getContext(), R.color.text_primary), ContextCompat.getColor(getContext(), R.color.text_secondary),
                    duration, this::resetSelection);
    }

    private void resetSelection() {
        setSelected(false);
    }

    /**
     * Animates the scale of {@code out} towards {@code scale} and its color from
     * {@code fromColor} to {@code toColor}. At the end, {@code out} is set {@link View#INVISIBLE}
     * with its scale and color reset, and {@code in} is set {@link View#VISIBLE}.
     */
    @SuppressWarnings("SameParameterValue")
    private void animateSwap(TextView out, TextView in, float scale, int fromColor, int toColor,
                             int duration, Runnable onEnd) {
        // Scale and color play together, and setDuration on the set applies the same duration to
        // both children.
        Animator scaleAnimator = scaleAnimator(out, scale);
        Animator animator = colorAnimator(out, fromColor, toColor, duration);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimator, animator);

        animatorSet.setDuration(duration).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end, out is hidden and reset to scale 1, and in is shown. out's color
                // goes back to fromColor so it looks right the next time it is revealed, and then
                // the caller's callback runs.
                resetViews(out, in);

                out.setTextColor(fromColor);
                onEnd.run();
            }
        });

        animatorSet.start();
    }

    private static Animator scaleAnimator(View out, float scale) {
        // With a single value, each animator runs from the view's current scale to the target.
        ObjectAnimator xScaleAnimator = ObjectAnimator.ofFloat(out, View.SCALE_X, scale);
        ObjectAnimator yScaleAnimator = ObjectAnimator.ofFloat(out, View.SCALE_Y, scale);
        AnimatorSet scaleAnimator = new AnimatorSet();
        scaleAnimator.playTogether(xScaleAnimator, yScaleAnimator);

        return scaleAnimator;
    }

    private static Animator colorAnimator(TextView textView, int from, int to, int duration) {
        return ColorAnimations.create(from, to, duration, textView::setTextColor);
    }

    /**
     * Scale is reset to 1 so the next swap starts from normal size.
     */
    private static void resetViews(View out, View in) {
        out.setVisibility(INVISIBLE);
        out.setScaleX(1);
        out.setScaleY(1);
        in.setVisibility(VISIBLE);
    }

    @Override
    public void select(int duration) {
        // Pivots must be set before scaling so the labels grow from their left edge.
        prepareScale();

        // The title grows to about 1.45 times its size while its color goes from secondary to
        // primary. Unlike deselect, the selected flag (and so the marquee) is set only when the
        // animation ends, through markSelected.
        animateSwap(titleText, marqueeText, 1.4545454545F,
                    ContextCompat.getColor(getContext(), R.color.text_secondary), ContextCompat.getColor(getContext(), R.color.text_primary),
                    duration, this::markSelected);
    }

    private void markSelected() {
        setSelected(true);
    }

    /**
     * Sets the pivot of both labels to their left edge, at half the current measured height.
     */
    private void prepareScale() {
        // Uses this container's measured height, which is 0 before the first measure, and then the
        // pivot sits at the top.
        float centerY = getMeasuredHeight() / 2.0F;

        titleText.setPivotX(0);
        titleText.setPivotY(centerY);

        marqueeText.setPivotX(0);
        marqueeText.setPivotY(centerY);
    }
}
