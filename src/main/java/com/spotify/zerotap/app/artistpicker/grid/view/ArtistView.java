/*
 * Draws one artist tile with a background image, a title, a status icon and a progress bar counted
 * in milliseconds. updateProgress, resetProgress and animateProgressToZero each first run
 * cancelProgressAnimation. It stops the current animator, drops a pending delayed show and leaves
 * indeterminate mode. showProgressAfterDelay posts a runnable that fades the bar in and makes it
 * indeterminate. setSelected swaps the status icon and background alpha, and animates only when
 * the view is attached and laid out.
 */
package com.spotify.zerotap.app.artistpicker.grid.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.spotify.cosmos.rx.R;
import com.spotify.zerotap.utils.view.StateListAnimatorConstraintLayout;

import unnamed.AnimatedIconDrawable;
import unnamed.DrawableResources;
import unnamed.LayoutManagerScroller;
import unnamed.ViewFinder;

public class ArtistView extends StateListAnimatorConstraintLayout {

    /**
     * Kept in one field so removeCallbacks can match the exact runnable posted earlier; a new
     * method reference each time would not match.
     */
    private final Runnable showProgressRunnable = this::startProgressAnimation;
    private ObjectAnimator progressAnimator;
    private ImageView backgroundImage;
    private ImageView statusIcon;
    private ProgressBar progressBar;
    private TextView titleView;

    public ArtistView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void startProgressAnimation() {
        progressBar.animate().alpha(1f).start();
        progressBar.setIndeterminate(true);
    }

    public ArtistView(Context context) {
        this(context, null);
    }

    public ArtistView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private void initViews() {
        inflate(getContext(), 2131623970, this);
        backgroundImage = findViewById(2131427424);
        statusIcon = findViewById(2131427440);
        progressBar = findViewById(2131428932);
        titleView = findViewById(R.id.title);
    }

    public ImageView getBackgroundImage() {
        return backgroundImage;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void updateProgress(int currentHoldTimeInMillis, int durationInMillis) {
        // Leaving indeterminate mode first lets the bar show the determinate progress set below.
        cancelProgressAnimation();
        animateProgressTo(currentHoldTimeInMillis, durationInMillis);
    }

    private void animateProgressTo(int currentHoldTimeInMillis, int durationInMillis) {
        progressBar.setMax(durationInMillis);
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", currentHoldTimeInMillis, durationInMillis);
        // The remaining time becomes the animation length, so the bar fills at real-time speed:
        // 400 of 1000 ms animates from 400 to 1000 over 600 ms. Callers must keep the current time
        // at or below the duration, because setDuration rejects a negative length.
        long progressAnimationDuration = durationInMillis - currentHoldTimeInMillis;
        progressAnimator.setDuration(progressAnimationDuration);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
    }

    private void cancelProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressBar.removeCallbacks(showProgressRunnable);
        progressBar.setIndeterminate(false);
    }

    public void resetProgress() {
        cancelProgressAnimation();
        progressBar.setProgress(0);
    }

    public void animateProgressToZero() {
        cancelProgressAnimation();
        // With only an end value, the animator starts from the bar's current progress and runs for
        // the default duration.
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0);
        progressAnimator.start();
    }

    public void showProgressAfterDelay(int delayInMillis) {
        progressBar.postDelayed(showProgressRunnable, delayInMillis);
    }

    @Override
    public void setSelected(boolean selected) {
        // Read before super.setSelected, because after that call the old and new states would be
        // equal.
        boolean selectedStateChanged = isSelected() != selected;
        super.setSelected(selected);
        // An unchanged selection is skipped only once ViewFinder.isLaidOut is true; before that,
        // every call refreshes the icon without animation, so the first state shows.
        if (!selectedStateChanged && ViewFinder.isLaidOut(this)) {
            return;
        }
        updateSelectedState(selected);
    }

    private void updateSelectedState(boolean selected) {
        // Example: selecting an attached, laid-out view plays the selected animation, while
        // selecting it before layout just shows the default icon at full alpha.
        boolean animate = ViewFinder.isAttachedToWindow(this) && ViewFinder.isLaidOut(this);
        if (animate && selected) {
            showSelectedIcon();
        } else if (animate) {
            showDimmedIcon();
        } else if (selected) {
            showDefaultIcon();
        } else {
            hideIcon();
        }
    }

    private AnimatedIconDrawable createIconDrawable(int animationResId) {
        return LayoutManagerScroller.checkNotNull(
                AnimatedIconDrawable.create(LayoutManagerScroller.checkNotNull(getContext()), animationResId));
    }

    private void animateIcon(int animationResId, float featuredIconAlph, float backgroundImageDimAlpha) {
        AnimatedIconDrawable animatedIconDrawable = createIconDrawable(animationResId);
        statusIcon.setImageDrawable(animatedIconDrawable);
        animatedIconDrawable.start();
        statusIcon.animate().alpha(featuredIconAlph);
        backgroundImage.animate().alpha(backgroundImageDimAlpha);
    }

    private void showSelectedIcon() {
        animateIcon(2131230834, 1.0f, 1.0f);
    }

    private void showDimmedIcon() {
        animateIcon(2131230835, 0.0f, 0.6f);
    }

    private void showDefaultIcon() {
        statusIcon.setImageDrawable(DrawableResources.getDrawable(getContext(), 2131231036));
        statusIcon.setAlpha(1.0f);
        backgroundImage.setAlpha(1.0f);
    }

    private void hideIcon() {
        statusIcon.setImageDrawable(null);
        statusIcon.setAlpha(0.0f);
        backgroundImage.setAlpha(0.5f);
    }

}
