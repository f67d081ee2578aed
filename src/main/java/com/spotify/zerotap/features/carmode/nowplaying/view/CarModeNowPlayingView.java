/*
 * Car-mode now-playing screen: a carousel pager, track, artist and album texts, previous,
 * play/pause and next buttons, shuffle and repeat, and a progress bar, all driven by
 * NowPlayingState objects given to render. render posts to the view's queue, so each state is
 * applied on the UI thread in call order. renderState then updates the carousel, button dimming,
 * texts, progress and finally the expanded or collapsed constraint layout. Clicks and page changes
 * go to a single Listener that may be null. The carousel compares each state with the last one
 * rendered to choose between setting, queuing or scrolling adapter states.
 */
package com.spotify.zerotap.features.carmode.nowplaying.view;

import android.animation.ObjectAnimator;
import android.content.Context;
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

import unnamed.AutoValue_CarouselState;
import unnamed.CarouselAdapter;
import unnamed.CarouselState;
import unnamed.ConstraintSetBuilder;
import unnamed.DelayedRunner;
import unnamed.LayoutState;
import unnamed.NowPlayingControls;
import unnamed.NowPlayingState;
import unnamed.ProgressState;
import unnamed.R;
import unnamed.ViewFinder;

public class CarModeNowPlayingView extends ConstraintLayout implements NowPlayingControls {
    private final DelayedRunner delayedRunner = new DelayedRunner();
    private NowPlayingControls.Listener listener;
    private ImageButton nextButton;
    private ImageButton previousButton;
    private ImageButton playPauseButton;
    private ProgressBar progressBar;
    private TextView artistView;
    private TextView albumTitleView;
    private TextView trackTitleView;
    private View repeatButton;
    private View shuffleButton;
    private ViewPager2 pager;
    private ObjectAnimator progressAnimator;
    private CarouselAdapter pagerAdapter;
    /**
     * Holds the last carousel state and expansion flag that were rendered. A null lastState means
     * nothing has been rendered yet, which both animate methods treat as the first render.
     */
    private CarouselState lastState;
    private boolean lastExpanded;

    public CarModeNowPlayingView(Context context) {
        super(context);
        initViews(context);
    }

    public CarModeNowPlayingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CarModeNowPlayingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.car_mode_now_playing_view, this);

        pager = ViewFinder.find(this, R.id.carousel_pager);
        pagerAdapter = new CarouselAdapter(LayoutInflater.from(getContext()));
        pager.a(pagerAdapter);

        previousButton = ViewFinder.find(this, R.id.previous_button);
        playPauseButton = ViewFinder.find(this, R.id.play_pause_button);
        nextButton = ViewFinder.find(this, R.id.next_button);
        progressBar = ViewFinder.find(this, R.id.playback_progress);
        artistView = ViewFinder.find(this, R.id.artist_name);
        trackTitleView = ViewFinder.find(this, R.id.track_title);
        albumTitleView = ViewFinder.find(this, R.id.album_title);
        shuffleButton = ViewFinder.find(this, R.id.shuffle_button);
        repeatButton = ViewFinder.find(this, R.id.repeat_button);

        previousButton.setOnClickListener(this::onPreviousClicked);
        playPauseButton.setOnClickListener(this::onPlayPauseClicked);
        nextButton.setOnClickListener(this::onNextClicked);

        pager.a(new ViewPager2.b() {
            @Override
            public void a(int position) {
                super.a(position);
                // Pending adapter states are cleared only when a listener is set; with no
                // listener, a page change leaves them queued.
                if (listener != null) {
                    listener.onPageChanged();
                    pagerAdapter.clearPending();
                }
            }
        });

        shuffleButton.setOnClickListener(this::onShuffleClicked);
        repeatButton.setOnClickListener(this::onRepeatClicked);
    }

    private void onPreviousClicked(View view) {
        if (listener != null) {
            listener.onPreviousClicked();
        }
    }

    private void onPlayPauseClicked(View view) {
        if (listener != null) {
            listener.onPlayPauseClicked();
        }
    }

    private void onNextClicked(View view) {
        if (listener != null) {
            listener.onNextClicked();
        }
    }

    private void onShuffleClicked(View view) {
        if (listener != null) {
            listener.onShuffleClicked();
        }
    }

    private void onRepeatClicked(View view) {
        if (listener != null) {
            listener.onRepeatClicked();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void updateFromState(NowPlayingState state) {
        renderState(state);
    }

    public void render(NowPlayingState state) {
        // Posting defers rendering to the UI thread, so render can be called off it. Each posted
        // call renders the state it captured.
        post(() -> this.updateFromState(state));
    }

    private void renderState(NowPlayingState state) {
        updateCarousel(state);
        setDimmedAndEnabled(previousButton, state.isPreviousEnabled());
        setDimmedAndEnabled(playPauseButton, state.isPlayPauseEnabled());
        // The next button is only dimmed, never disabled, unlike previous and play/pause.
        // isNextEnabled also serves as the carousel's expanded flag in updateCarousel.
        setDimmed(nextButton, state.isNextEnabled());
        previousButton.setSelected(state.isPreviousSelected());
        playPauseButton.setSelected(state.isPlayPauseSelected());
        setAnimatedText(albumTitleView, state.getAlbumTitle());
        setAnimatedText(artistView, state.getArtistName());
        updateTitle(state);
        renderBinding(state);
        // The layout variant is applied last, after the texts and progress have been updated.
        state.getLayoutState().visit(this::applyExpandedLayout, this::applyCollapsedLayout);
    }

    private void applyExpandedLayout(LayoutState.Expanded expanded) {
        ConstraintSetBuilder cs = new ConstraintSetBuilder();

        // Cloning the current constraints means only the links and visibilities listed below
        // change. Here play/pause is linked between shuffle and repeat, which become visible while
        // previous and next are hidden.
        cs.clone(this);
        cs.connect(playPauseButton.getId(), 6, shuffleButton.getId(), 7);
        cs.connect(playPauseButton.getId(), 7, repeatButton.getId(), 6);

        cs.setVisibility(previousButton.getId(), GONE);
        cs.setVisibility(nextButton.getId(), GONE);

        cs.setVisibility(shuffleButton.getId(), VISIBLE);
        cs.setVisibility(repeatButton.getId(), VISIBLE);

        cs.applyTo(this);
    }

    private void applyCollapsedLayout(LayoutState.Collapsed collapsed) {
        ConstraintSetBuilder cs = new ConstraintSetBuilder();

        // This mirrors the expanded layout: play/pause is linked between previous and next, and
        // shuffle and repeat are hidden.
        cs.clone(this);
        cs.connect(playPauseButton.getId(), 6, previousButton.getId(), 7);
        cs.connect(playPauseButton.getId(), 7, nextButton.getId(), 6);

        cs.setVisibility(previousButton.getId(), VISIBLE);
        cs.setVisibility(nextButton.getId(), VISIBLE);

        cs.setVisibility(shuffleButton.getId(), GONE);
        cs.setVisibility(repeatButton.getId(), GONE);

        cs.applyTo(this);
    }

    private void renderBinding(NowPlayingState state) {
        state.getProgressState().visit(this::applyAnimatedProgress, this::applyStaticProgress);
    }

    private void applyAnimatedProgress(ProgressState.Animated progress) {
        animateProgress(progress.getProgress(), progress.getMax(), progress.getDuration());
    }

    private void applyStaticProgress(ProgressState.Static progress) {
        setProgressValue(progress.getProgress(), progress.getMax());
    }

    private void updateCarousel(NowPlayingState state) {
        CarouselState carouselState = new AutoValue_CarouselState.Builder()
                .setItems(state.getCarouselItems())
                .setId(state.getCarouselId())
                .build();
        // Expansion here comes from isNextEnabled, not from the state's layout variant.
        boolean expanded = state.isNextEnabled();
        // The adapter is touched only when the items or id changed or expansion flipped. lastState
        // and lastExpanded are updated on every render either way. equals(null) is false, so the
        // first render always enters this branch.
        if (!carouselState.equals(lastState) || lastExpanded != expanded) {
            if (!expanded) {
                animateCarouselBackward(carouselState, expanded);
            } else {
                animateCarouselForward(carouselState, expanded);
            }
        }
        lastState = carouselState;
        lastExpanded = expanded;
    }

    private void animateCarouselForward(CarouselState carouselState, boolean expanded) {
        // The first render sets the state as both the initial and the current adapter state.
        if (lastState == null) {
            pagerAdapter.setInitialState(carouselState);
            pagerAdapter.setCurrentState(carouselState);
        } else if (lastExpanded == expanded) {
            // With unchanged expansion and the same carousel id, the state is queued and scrolled
            // to. With a different id and two pending states, the pending states are cleared and
            // the new one is queued and made current. With one pending state it is queued and made
            // current. With any other pending count, for example zero, nothing happens.
            if (lastState.getCarouselId().equals(carouselState.getCarouselId())) {
                pagerAdapter.queueState(carouselState);
                pagerAdapter.scrollToState(carouselState);
            } else if (pagerAdapter.getPendingCount() == 2) {
                pagerAdapter.clearPending();
                pagerAdapter.queueState(carouselState);
                pagerAdapter.setCurrentState(carouselState);
            } else if (pagerAdapter.getPendingCount() == 1) {
                pagerAdapter.queueState(carouselState);
                pagerAdapter.setCurrentState(carouselState);
            }
        } else {
            // Expansion has just flipped to true, so the state is queued and made current without
            // scrolling.
            pagerAdapter.queueState(carouselState);
            pagerAdapter.setCurrentState(carouselState);
        }
    }

    private void animateCarouselBackward(CarouselState carouselState, boolean expanded) {
        if (lastState == null) {
            // The first render sets only the initial state; unlike the forward path, it sets no
            // current state.
            pagerAdapter.setInitialState(carouselState);
        } else if (lastExpanded == expanded) {
            // Still collapsed, so the state is only queued.
            pagerAdapter.queueState(carouselState);
        } else if (pagerAdapter.getPendingCount() == 2) {
            pagerAdapter.queueState(carouselState);
            pagerAdapter.removePending();
        } else if (pagerAdapter.getPendingCount() == 1) {
            pagerAdapter.queueState(carouselState);
        }
    }

    private void updateTitle(NowPlayingState state) {
        // Titles are compared as plain strings, so an update that only changes highlighting does
        // not re-render an unchanged title.
        if (!trackTitleView.getText().toString().equals(state.getTrackTitle().toString())) {
            if (state.isHighlighted()) {
                SpannableStringBuilder builder = new SpannableStringBuilder(state.getTrackTitle());
                // Both spans cover the whole title, from 0 to its length, and are exclusive at
                // both ends.
                builder.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.title_highlight_background)), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.title_highlight_text)), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                trackTitleView.setText(builder);
            } else {
                trackTitleView.setText(state.getTrackTitle());
            }
            // Selection is cleared now and set again after 1000 ms through delayedRunner,
            // restarting any selected-state behaviour for the new text.
            trackTitleView.setSelected(false);
            delayedRunner.setWithDelay(trackTitleView, View::setSelected, true, 1000L);
        }
    }

    private void setAnimatedText(TextView view, Spannable text) {
        // Unchanged text keeps its current selected state, so the delayed reselection only
        // restarts when the text really changes.
        if (!view.getText().toString().equals(text.toString())) {
            view.setText(text);
            view.setSelected(false);
            delayedRunner.setWithDelay(view, View::setSelected, true, 1000L);
        }
    }

    private static void setDimmed(View view, boolean selected) {
        // A true flag gives full opacity, and false gives 0.3 alpha.
        view.setAlpha(selected ? 1f : 0.3f);
    }

    private static void setDimmedAndEnabled(View view, boolean enabled) {
        setDimmed(view, enabled);
        view.setEnabled(enabled);
    }

    private void setProgressValue(int value, int maxValue) {
        // Cancelling first stops a running animator from overwriting the static value on its next
        // frame.
        cancelProgressAnimation();
        progressBar.setMax(maxValue);
        progressBar.setProgress(value);
    }

    private void animateProgress(int startValue, int targetValue, int duration) {
        cancelProgressAnimation();
        // The progress is set before the max, and the target doubles as the max. For example,
        // start 30, target 100 and duration 5000 make the bar animate linearly from 30 to 100 over
        // 5000 ms, ending full.
        progressBar.setProgress(startValue);
        progressBar.setMax(targetValue);
        // The animator drives the bar's "progress" property by name through its setter.
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", startValue, targetValue);

        progressAnimator.setInterpolator(new LinearInterpolator());

        progressAnimator.setDuration(duration);
        progressAnimator.start();
    }

    private void cancelProgressAnimation() {
        // The animator stays null until the first animated progress, so static progress before
        // then has nothing to cancel.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }
}
