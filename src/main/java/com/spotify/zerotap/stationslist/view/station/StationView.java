/*
 * Shows a station name in two TextViews: a short one while unselected and a scrolling marquee one
 * while selected. Selecting or deselecting runs one animator set that scales the outgoing view and
 * blends its text color. When the set ends, the outgoing view is hidden, its scale and color are
 * reset, the other view is revealed, and the selected state is updated, which starts or stops the
 * marquee. The constructor calls initFromAttributes, which computes the scale ratios, inflates the
 * layout, finds both views and reads the colors before any other method uses them.
 */
package com.spotify.zerotap.stationslist.view.station;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.spotify.zerotap.R;

import unnamed.ColorAnimations;
import unnamed.ContextColors;
import unnamed.MarqueeHelper;
import unnamed.SelectionAnimatable;

/**
 * A view for station items, allowing for animated transitions between
 * different appearances of a station item.
 */
public class StationView extends ConstraintLayout implements SelectionAnimatable {

    /**
     * TextView to be shown for unselected state.
     */
    public TextView shortNameView;

    /**
     * TextView to be shown for selected state.
     */
    public TextView marqueeNameView;

    public final MarqueeHelper marqueeHelper = new MarqueeHelper();

    /**
     * Small size divided by large size, applied to the short view when selecting; for example
     * small 12 and large 18 give 0.667.
     */
    public float shrinkRatio;

    /**
     * Inverse of shrinkRatio, applied to the marquee view when deselecting; with the same sizes it
     * is 1.5.
     */
    public float expandRatio;

    /**
     * Resting text color of the marquee view, and the end color of the selection animation.
     */
    public int primaryColor;

    /**
     * Resting text color of the short view, and the end color of the deselection animation.
     */
    public int secondaryColor;

    public StationView(Context context,
                       AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StationView(Context context, AttributeSet attrs,
                       int defStyle) {
        super(context, attrs, defStyle);
        // The TypedArray obtained here is recycled inside applyTextColors, so it must not be used
        // after initFromAttributes returns.
        initFromAttributes(
                getContext().getTheme()
                        .obtainStyledAttributes(attrs, R.styleable.StationView, defStyle, 0)
        );
    }

    /**
     * Resetting scale to 1 undoes the scale animation, so the hidden view is full size when it is
     * revealed again.
     */
    public static void hideAndReveal(View oldView, View newView) {
        oldView.setVisibility(View.INVISIBLE);
        oldView.setScaleX(1f);
        oldView.setScaleY(1f);
        newView.setVisibility(View.VISIBLE);
    }

    public static String withTrailingSpace(String text) {
        return text + " ";
    }

    /**
     * No duration is set on this set; the enclosing set in animateTransition supplies it.
     */
    public static Animator scaleAnimator(View view, float ratio) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, SCALE_X, ratio);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, SCALE_Y, ratio);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        return animatorSet;
    }

    public static Animator textColorAnimator(
            TextView view, @ColorInt int from, @ColorInt int to, int duration) {
        // ColorAnimations drives the color change through the TextView's setTextColor.
        return ColorAnimations.create(from, to, duration, view::setTextColor);
    }

    /**
     * Deselects the view with an animation (back to unselected state).
     */
    @Override
    public void deselectAnimated(int durationMillis) {
        // The animation runs asynchronously, so this setSelected(false) stops the marquee at once;
        // deselect sets the same state again when the animation ends.
        animateDeselection(durationMillis);
        setSelected(false);
    }

    /**
     * Triggers deselection animation for this view.
     */
    public final void animateDeselection(int durationMillis) {
        // This reverses the selection: the marquee view grows by expandRatio while its color goes
        // from primary to secondary, and then the short view replaces it.
        animateTransition(
                marqueeNameView, shortNameView,
                expandRatio,
                primaryColor, secondaryColor,
                durationMillis,
                StationView.this::deselect
        );
    }

    public final void animateTransition(TextView oldView, TextView newView,
                                   float ratio,
                                   @ColorInt int startColor, @ColorInt int endColor,
                                   int durationMillis,
                                   Runnable endAction) {
        // Both animators target only oldView; newView is just made visible once the set ends.
        Animator scaleAnimator = scaleAnimator(oldView, ratio);
        Animator textColorAnimator = textColorAnimator(oldView, startColor, endColor, durationMillis);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimator, textColorAnimator);
        // setDuration on the set overrides the children's durations, so scale and color finish
        // together.
        animatorSet.setDuration(durationMillis)
                .addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Replace current view with appropriate view.
                        hideAndReveal(oldView, newView);

                        // Reset to start color.
                        oldView.setTextColor(startColor);
                        // Runs after the swap, so setSelected sees the new view already visible.
                        endAction.run();
                    }
                });
        animatorSet.start();
    }

    /**
     * The array is recycled in finally, so this must be the last read of it; missing attributes
     * fall back to the theme's primary and secondary text colors.
     */
    public final void applyTextColors(TypedArray attrs) {
        try {
            primaryColor = attrs.getColor(
                    R.styleable.StationView_primaryTextColor,
                    ContextColors.resolveColor(getContext(), android.R.attr.textColorPrimary)
            );
            marqueeNameView.setTextColor(primaryColor);

            secondaryColor = attrs.getColor(
                    R.styleable.StationView_secondaryTextColor,
                    ContextColors.resolveColor(getContext(), android.R.attr.textColorSecondary)
            );
            shortNameView.setTextColor(secondaryColor);
        } finally {
            attrs.recycle();
        }
    }

    public final void initFromAttributes(TypedArray attrs) {
        // calculate text scaling ratios
        float smallSize = getResources().getDimension(R.dimen.station_name_small_size);
        float largeSize = getResources().getDimension(R.dimen.station_name_large_size);
        shrinkRatio = smallSize / largeSize;
        expandRatio = largeSize / smallSize;

        // Inflation must come before requireViewById, which throws if either id is absent from the
        // layout.
        inflate(getContext(), R.layout.station_view, this);

        shortNameView = ViewCompat.requireViewById(this, R.id.short_name);
        marqueeNameView = ViewCompat.requireViewById(this, R.id.marquee_name);
        applyTextColors(attrs);
    }

    public final void setPivots() {
        // Pivots sit at the left edge and the vertical middle, so text scales toward its left
        // centre; this depends on a completed measure pass.
        float ratio = 0.5f;
        float pivotY = getMeasuredHeight() * ratio;

        TextView smallView = marqueeNameView;
        TextView largeView = shortNameView;

        largeView.setPivotX(0);
        largeView.setPivotY(pivotY);

        smallView.setPivotX(0);
        smallView.setPivotY(pivotY);
    }

    /**
     * Animates the view selection.
     *
     * @param durationMillis duration in milliseconds of the animation to run.
     */
    @Override
    public void animateSelection(final int durationMillis) {
        // Pivots are set only here; deselection reuses the ones left on the views from the last
        // selection.
        setPivots();

        animateTransition(
                shortNameView, marqueeNameView,
                shrinkRatio,
                secondaryColor, primaryColor,
                durationMillis,
                this::select
        );
    }

    public void setName(String text) {
        marqueeNameView.setText(withTrailingSpace(text));
        shortNameView.setText(text);
    }

    private void deselect() {
        setSelected(false);
    }

    private void select() {
        setSelected(true);
    }

    @Override
    public void setSelected(final boolean selected) {
        super.setSelected(selected);

        if (selected) {
            // Selecting hands the marquee view to marqueeHelper with MARQUEE ellipsizing;
            // deselecting stops the helper and clears ellipsizing.
            marqueeHelper.start(marqueeNameView,
                    TextView::setEllipsize, TextUtils.TruncateAt.MARQUEE, 1000L);
        } else {
            marqueeHelper.stop(marqueeNameView);
            marqueeNameView.setEllipsize(null);
        }
    }
}
