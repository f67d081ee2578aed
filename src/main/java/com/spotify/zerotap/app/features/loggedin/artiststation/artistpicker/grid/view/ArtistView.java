/*
 * One cell of the artist grid, showing artwork, a title, a state icon and a progress bar on a
 * layout that runs state list animators. Progress is driven by an ObjectAnimator on the bar's
 * "progress" property. showProgress, resetProgress and hideProgress each begin with
 * cancelProgress, which stops the running animator, drops any pending delayed indeterminate switch
 * and leaves indeterminate mode. Selection changes choose between animated and immediate icon
 * updates based on two wz checks on this view. They also dim or restore the artwork's alpha.
 */
package com.spotify.zerotap.app.features.loggedin.artiststation.artistpicker.grid.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.spotify.zerotap.R;

import unnamed.adk;
import unnamed.dzz;
import unnamed.hs;
import unnamed.wz;

public class ArtistView extends StateListAnimatorConstraintLayout {
    private ImageView artworkView;
    private TextView titleView;
    private ImageView stateIcon;
    private ProgressBar progressBar;
    /**
     * Holds the latest progress animation so the next call can cancel it; it is null until the
     * first showProgress or hideProgress.
     */
    private ObjectAnimator progressAnimator;
    /**
     * Posted by showProgressDelayed and removed in cancelProgress, so a cancel that comes before
     * the delay elapses keeps the bar determinate and not faded in.
     */
    private final Runnable showProgressRunnable =
            () -> {
                // Fade in the progress bar in indeterminate mode
                progressBar.animate().alpha(1.0f).start();
                progressBar.setIndeterminate(true);
            };

    public ArtistView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public ArtistView(Context context) {
        this(context, null);
    }

    public ArtistView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private void initViews() {
        inflate(getContext(), 2131558429, this);

        artworkView = (ImageView) findViewById(R.id.artist_image);
        stateIcon = (ImageView) findViewById(R.id.state_icon);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        titleView = (TextView) findViewById(R.id.artist_title);
    }


    public ImageView getArtworkView() {
        return artworkView;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Animates the progress bar from {@code start} to {@code end}, taking
     * {@code end - start} milliseconds.
     */
    public void showProgress(int start, int end) {
        cancelProgress();
        animateProgress(start, end);
    }

    private void animateProgress(int start, int end) {
        // Max is set to end so the bar is full when the animation finishes; for example, start
        // 2000 and end 5000 begins two-fifths full and runs for 3000 ms.
        progressBar.setMax(end);
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", start, end);
        // Requires end >= start, because ObjectAnimator rejects a negative duration with
        // IllegalArgumentException.
        progressAnimator.setDuration(end - start);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
    }

    private void cancelProgress() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // Removing the pending runnable stops an earlier showProgressDelayed from switching the
        // bar to indeterminate after a newer progress call.
        progressBar.removeCallbacks(showProgressRunnable);
        progressBar.setIndeterminate(false);
    }

    public void resetProgress() {
        cancelProgress();
        progressBar.setProgress(0);
    }

    public void hideProgress() {
        cancelProgress();

        // With a single value, the animation runs from the bar's current progress down to 0 using
        // the animator's default duration and interpolator, not the linear timing of
        // animateProgress.
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0);
        progressAnimator.start();
    }

    /**
     * Does not cancel first, so two calls post the runnable twice; removeCallbacks in
     * cancelProgress removes every pending copy.
     */
    public void showProgressDelayed(int delay) {
        progressBar.postDelayed(showProgressRunnable, delay);
    }

    @Override
    public void setSelected(boolean selected) {
        // Read before super updates it so the check below can tell whether the selection really
        // changed.
        boolean wasSelected = isSelected();
        super.setSelected(selected);

        // The icon is skipped only when the value is unchanged and wz.y(this) is true; every real
        // change, and any repeat while wz.y is false, refreshes it.
        if (!(wasSelected == selected && wz.y(this))) {
            updateStateIcon(selected);
        }
    }

    private void updateStateIcon(boolean selected) {
        // Animation is used only when both wz checks on this view pass; otherwise the icon and
        // artwork alpha are set at once.
        boolean needAnimation = wz.B(this)
                && wz.y(this);

        if (needAnimation && selected)
            // Animate the icon in
            animateToSelected();
        else if (needAnimation)
            // Animate the icon out
            animateToUnselected();
        else if (selected)
            // Show static icon when selected
            showDefaultIcon();
        else
            // Hide when unselected
            hideIcon();
    }

    private hs getAnimatedDrawable(int resId) {
        hs drawable = hs.a(getContext(), resId);
        return dzz.a(drawable);
    }

    /**
     * Starts the animated drawable and, at the same time, fades the icon to iconAlpha and the
     * artwork to the value passed as artworkViewDrawable.
     */
    private void animateIcon(int resId, float iconAlpha, float artworkViewDrawable) {
        hs animation = getAnimatedDrawable(resId);
        stateIcon.setImageDrawable(animation);
        animation.start();

        stateIcon.animate().alpha(iconAlpha);
        artworkView.animate().alpha(artworkViewDrawable);
    }

    private void animateToSelected() {
        animateIcon(2131230824, 1.f, 1.f);
    }

    private void animateToUnselected() {
        // Unselected artwork settles at 0.6 alpha on this animated path but at 0.5 in hideIcon, so
        // the dim level depends on which path ran.
        animateIcon(2131230825, 0.f, 0.6f);
    }

    private void showDefaultIcon() {
        Drawable drawable = adk.b(getContext(), 2131230961);
        stateIcon.setImageDrawable(drawable);
        stateIcon.setAlpha(1.f);
        artworkView.setAlpha(1.f);
    }

    private void hideIcon() {
        stateIcon.setImageDrawable(null);
        stateIcon.setAlpha(0.f);
        artworkView.setAlpha(0.5f);
    }
}
