/*
 * Renders the car mode now-playing screen from a NowPlayingViewModel: album art in a ViewPager2,
 * transport or feedback controls, title, subtitle, artist and a progress bar. updateModel posts
 * each model to the view's message queue, and bindModel then applies art, button states, text and
 * progress, and picks one of two control layouts. The art pager gets a second page while playing
 * so the user can swipe to it, and a swipe away from position 0 notifies the callbacks and drops
 * the first page. currentArt and isPlaying remember the last bound model so unchanged art is not
 * rebuilt, and changed text is deselected and reselected a second later through one shared timer.
 */
package com.spotify.zerotap.carmode.nowplaying.v1.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.spotify.encore.foundation.R;
import com.spotify.zerotap.nowplaying.logic.NowPlayingViewModel;

import unnamed.AlbumArtPage;
import unnamed.AlbumArtPagerAdapter;
import unnamed.CarModeIds;
import unnamed.CarModeLayouts;
import unnamed.ControlsLayout;
import unnamed.DelayedViewSetter;
import unnamed.NowPlayingControlsListener;
import unnamed.ProgressState;
import unnamed.nb;
import unnamed.z6;

public class CarModeNowPlayingView extends ConstraintLayout {

    /**
     * Shared by every text view to schedule re-selection one second after its text changes.
     */
    public final DelayedViewSetter highlightTimer = new DelayedViewSetter();
    public NowPlayingControlsListener callbacks;
    public AlbumArtPagerAdapter pagerAdapter;
    public ImageButton previousButton;
    public ImageButton playPauseButton;
    public ImageButton nextButton;
    public ProgressBar progressBar;
    public TextView titleView;
    public TextView artistView;
    public TextView subtitleView;
    public View likeButton;
    public View dislikeButton;
    /**
     * Kept so a new progress update can cancel the running animation before starting another.
     */
    public ObjectAnimator progressAnimator;
    /**
     * Art and playing state of the previous model; null before the first bind, which the
     * art-update methods treat as an empty pager.
     */
    public AlbumArtPage currentArt;
    public boolean isPlaying;

    public CarModeNowPlayingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CarModeNowPlayingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        View.inflate(context, CarModeLayouts.car_mode_now_playing_view, this);

        ViewPager2 viewPager = (ViewPager2) nb.l0(this, CarModeIds.album_art_pager);
        pagerAdapter = new AlbumArtPagerAdapter(LayoutInflater.from(getContext()));
        viewPager.setAdapter(pagerAdapter);
        previousButton = (ImageButton) nb.l0(this, CarModeIds.previous_button);
        playPauseButton = (ImageButton) nb.l0(this, CarModeIds.play_pause_button);
        nextButton = (ImageButton) nb.l0(this, CarModeIds.next_button);
        progressBar = (ProgressBar) nb.l0(this, CarModeIds.progress_bar);
        titleView = (TextView) nb.l0(this, CarModeIds.title);
        artistView = (TextView) nb.l0(this, CarModeIds.artist);
        subtitleView = (TextView) nb.l0(this, CarModeIds.subtitle);
        likeButton = nb.l0(this, CarModeIds.like_button);
        dislikeButton = nb.l0(this, CarModeIds.dislike_button);
        previousButton.setOnClickListener(this::onPreviousClick);
        playPauseButton.setOnClickListener(this::onPlayPauseClick);
        nextButton.setOnClickListener(this::onNextClick);
        viewPager.g(new ViewPager2.i() {
            @Override
            public void c(int position) {
                // Any page other than 0 counts as a swipe to the next track; with no callbacks set
                // the page is kept and nothing is reported.
                if (position != 0) {
                    if (callbacks != null) {
                        callbacks.onSwipedToNextPage();
                        // Removing the old first page makes the swiped-to page the new first page.
                        pagerAdapter.removeFirstPage();
                    }
                }
            }
        });
        likeButton.setOnClickListener(this::onLikeClick);
        dislikeButton.setOnClickListener(this::onDislikeClick);
    }

    private void onPreviousClick(View v) {
        if (callbacks != null) {
            callbacks.onPreviousClicked();
        }
    }

    private void onPlayPauseClick(View v) {
        if (callbacks != null) {
            callbacks.onPlayPauseClicked();
        }
    }

    private void onNextClick(View v) {
        if (callbacks != null) {
            callbacks.onNextClicked();
        }
    }

    private void onLikeClick(View v) {
        if (callbacks != null) {
            callbacks.onLikeClicked();
        }
    }

    private void onDislikeClick(View v) {
        if (callbacks != null) {
            callbacks.onDislikeClicked();
        }
    }

    public void updateModel(NowPlayingViewModel model) {
        // Posting runs the bind on the UI thread, so callers on other threads can pass models, and
        // models apply in the order posted.
        post(() -> applyModel(model));
    }

    private void applyModel(NowPlayingViewModel model) {
        bindModel(model);
    }

    public final void bindModel(NowPlayingViewModel model) {
        // setAlbumArt both compares against and then updates currentArt and isPlaying.
        setAlbumArt(model);
        setDimmedEnabled(previousButton, model.isPreviousEnabled());
        setDimmedEnabled(playPauseButton, model.isPlayPauseEnabled());
        // Next is only dimmed, never disabled, so it stays clickable while paused.
        setActiveAlpha(nextButton, model.isPlaying());
        previousButton.setSelected(model.isPreviousSelected());
        playPauseButton.setSelected(model.isPlayPauseSelected());
        setTextIfChanged(subtitleView, model.subtitle());
        setTextIfChanged(titleView, model.title());
        setArtistTextView(model);
        setProgressBar(model);
        // Tint is reapplied on each bind because the color comes from the model.
        progressBar.setProgressTintList(ColorStateList.valueOf(model.progressColor()));
        // Feedback places play/pause between like and dislike; Skip places it between previous and
        // next.
        model.controlsLayout().match(this::applyPrimaryLayout, this::applySecondaryLayout);
    }

    private void applyPrimaryLayout(ControlsLayout.Feedback primaryLayout) {
        z6 constraintSet = new z6();
        constraintSet.j(this);
        constraintSet.m(playPauseButton.getId(), 6, likeButton.getId(), 7);
        constraintSet.m(playPauseButton.getId(), 7, dislikeButton.getId(), 6);
        constraintSet.d(this);
        // GONE rather than invisible, so the hidden buttons take no space in this layout.
        previousButton.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);
        likeButton.setVisibility(View.VISIBLE);
        dislikeButton.setVisibility(View.VISIBLE);
    }

    private void applySecondaryLayout(ControlsLayout.Skip secondaryLayout) {
        z6 constraintSet = new z6();
        constraintSet.j(this);
        constraintSet.m(playPauseButton.getId(), 6, previousButton.getId(), 7);
        constraintSet.m(playPauseButton.getId(), 7, nextButton.getId(), 6);
        constraintSet.d(this);
        previousButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        likeButton.setVisibility(View.GONE);
        dislikeButton.setVisibility(View.GONE);
    }

    public void setListener(NowPlayingControlsListener listener) {
        this.callbacks = listener;
    }

    public static void setActiveAlpha(View view, boolean active) {
        // Inactive views drop to 30% opacity; e.g. next shows at 0.3 while paused.
        view.setAlpha(active ? 1f : 0.3f);
    }

    public static void setDimmedEnabled(View view, boolean enabled) {
        setActiveAlpha(view, enabled);
        view.setEnabled(enabled);
    }

    private void setAlbumArt(NowPlayingViewModel model) {
        AlbumArtPage.Builder albumArtBuilder = AlbumArtPage.builder();
        albumArtBuilder.albumArt(model.albumArt());
        albumArtBuilder.trackUri(model.trackUri());
        AlbumArtPage newArt = albumArtBuilder.build();
        boolean newIsPlaying = model.isPlaying();

        // All page work is skipped when both art and playing flag match the last model; e.g. a
        // progress-only update leaves the pager untouched.
        if (!newArt.equals(currentArt) || isPlaying != newIsPlaying) {
            // Paused models edit pages in place; playing models also prepare a second page to
            // swipe to.
            if (!newIsPlaying) {
                updateArtIfChanged(newArt, newIsPlaying);
            } else {
                animateArtChange(newArt, newIsPlaying);
            }
        }
        // Stored after the update methods run, since those compare against the previous values.
        currentArt = newArt;
        isPlaying = newIsPlaying;
    }

    /**
     * Called only for a paused model; with no prior art the first page is added, and with an
     * unchanged playing flag the first page is replaced.
     */
    public final void updateArtIfChanged(AlbumArtPage newArt, boolean playing) {
        if (currentArt == null) {
            pagerAdapter.addFirstPage(newArt);
        } else if (isPlaying == playing) {
            pagerAdapter.setFirstPage(newArt);
        } else if (pagerAdapter.e() == 2) {
            pagerAdapter.setFirstPage(newArt);
            pagerAdapter.removeSecondPage();
        } else if (pagerAdapter.e() == 1) {
            pagerAdapter.setFirstPage(newArt);
        }
    }

    /**
     * Called only for a playing model; with no prior art the same page is added twice so a swipe
     * target exists.
     */
    public final void animateArtChange(AlbumArtPage newArt, boolean playing) {
        if (currentArt == null) {
            pagerAdapter.addFirstPage(newArt);
            pagerAdapter.addSecondPage(newArt);
        } else if (isPlaying == playing) {
            // Same track uri: both pages are refreshed in place, e.g. new art arriving for the
            // track already shown.
            if (currentArt.trackUri().equals(newArt.trackUri())) {
                pagerAdapter.setFirstPage(newArt);
                pagerAdapter.setSecondPage(newArt);
            } else if (pagerAdapter.e() == 2) {
                // New track with e() at 2: the old first page is removed, the remaining one
                // overwritten and a fresh second page appended.
                pagerAdapter.removeFirstPage();
                pagerAdapter.setFirstPage(newArt);
                pagerAdapter.addSecondPage(newArt);
            } else if (pagerAdapter.e() == 1) {
                pagerAdapter.setFirstPage(newArt);
                pagerAdapter.addSecondPage(newArt);
            }
        } else {
            // Playing just turned on: the first page is replaced and a second page appended for
            // swiping.
            pagerAdapter.setFirstPage(newArt);
            pagerAdapter.addSecondPage(newArt);
        }
    }

    private void setArtistTextView(NowPlayingViewModel model) {
        // Compares plain strings, so a change only in highlight styling, with the same text, is
        // not applied.
        if (artistView.getText().toString().equals(model.artistName().toString())) {
            return;
        }
        if (model.isArtistHighlighted()) {
            SpannableStringBuilder builder = new SpannableStringBuilder(model.artistName());
            // White background and black text over the whole name mark the artist as highlighted.
            builder.setSpan(
                    new BackgroundColorSpan(getResources().getColor(R.color.white)),
                    0,
                    builder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.black)),
                    0,
                    builder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            artistView.setText(builder);
        } else {
            artistView.setText(model.artistName());
        }
        // Selection is cleared now and restored 1000 ms after each text change.
        artistView.setSelected(false);
        highlightTimer.setDelayed(artistView, View::setSelected, Boolean.TRUE, 1000L);
    }

    private void setProgressBar(NowPlayingViewModel model) {
        model.progress().match(this::onProgressAnimate, this::onProgressReset);
    }

    private void onProgressAnimate(ProgressState.Animated animate) {
        setProgressAnimated(animate.progress(), animate.max(), animate.duration());
    }

    private void onProgressReset(ProgressState.Fixed reset) {
        setProgressImmediate(reset.progress(), reset.max());
    }

    /**
     * to becomes the max, so the bar animates linearly from from to full; e.g. from 30, to 200,
     * duration 5000 fills the remaining 170 units over five seconds.
     */
    public final void setProgressAnimated(int from, int to, int duration) {
        cancelProgressAnimation();
        // Progress is set before max, and ProgressBar clamps progress to the current max, so a
        // from above the old max is clipped at first.
        progressBar.setProgress(from);
        progressBar.setMax(to);
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", from, to);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(duration);
        progressAnimator.start();
    }

    public final void setProgressImmediate(int current, int max) {
        cancelProgressAnimation();
        // Max is set first so the new progress is not clamped to the old max.
        progressBar.setMax(max);
        progressBar.setProgress(current);
    }

    public final void setTextIfChanged(TextView textView, Spannable newTitle) {
        // Compares plain strings, so span-only changes are ignored and unchanged text keeps its
        // selection state.
        if (!textView.getText().toString().equals(newTitle.toString())) {
            textView.setText(newTitle);
            textView.setSelected(false);
            highlightTimer.setDelayed(textView, View::setSelected, Boolean.TRUE, 1000L);
        }
    }

    public final void cancelProgressAnimation() {
        // Null until the first animated update.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

}
