/*
 * A now-playing panel that inflates now_playing_view and binds its children. The like and skip
 * buttons forward clicks to the single ModelListener. accept renders a TrackState. With no track,
 * it only cancels the progress animation. With a track, it updates title, artist, labels, buttons
 * and artwork. Progress is fixed for live tracks; otherwise it is computed from the elapsed clock
 * and animated linearly to the end. showHeartedFeedback shows a centered, styled snackbar.
 */
package com.spotify.zerotap.app.nowplaying.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.spotify.zerotap.R;
import com.squareup.picasso.Picasso;

import unnamed.Bindings;
import unnamed.ElapsedClock;
import unnamed.ModelListener;
import unnamed.NowPlayingController;
import unnamed.NowPlayingTrackModel;
import unnamed.TrackState;

public class NowPlayingView extends LinearLayout implements NowPlayingController {

    private ProgressBar progressBar;
    private TextView titleView;
    private TextView secondaryLabel;
    private TextView artistView;
    private ImageView artworkView;
    private ImageView likeButton;
    private ImageView skipButton;

    private Picasso picasso;
    private ObjectAnimator progressAnimator;

    /**
     * Set through addListener, which replaces any earlier one. While it is null, button clicks do
     * nothing.
     */
    private ModelListener callbacks;

    public NowPlayingView(Context context) {
        super(context);
        bindViews(context);
    }

    public NowPlayingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    public NowPlayingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindViews(context);
    }

    private void bindViews(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.now_playing_view, this);

        progressBar = (ProgressBar) findViewById(R.id.playback_progress);
        titleView = (TextView) findViewById(R.id.track_title);
        secondaryLabel = (TextView) findViewById(R.id.secondary_label);
        artistView = (TextView) findViewById(R.id.track_artist);
        artworkView = (ImageView) findViewById(R.id.album_artwork);

        likeButton = (ImageView) findViewById(R.id.like_btn);
        likeButton.setOnClickListener(v -> {
            if (callbacks != null) {
                callbacks.onHeartClicked();
            }
        });

        skipButton = (ImageView) findViewById(R.id.skip_btn);
        // The skip button's click is reported as onPlayPauseClicked.
        skipButton.setOnClickListener(v -> {
            if (callbacks != null) {
                callbacks.onPlayPauseClicked();
            }
        });

        picasso = Picasso.with(context);
    }

    @Override
    public void accept(TrackState model) {
        model.consume(noTrack -> {
            cancelProgressAnimation();
        }, hasTrack -> {
            NowPlayingTrackModel track = hasTrack.track();

            // The text and marquee are only reset when the title changes, so repeated states for
            // the same track don't restart the scroll.
            if (!titleView.getText().equals(track.getTitle())) {
                titleView.setText(track.getTitle());
                scrollMarquee(titleView, titleScroller);
            }

            // A non-live station shows the artist and hides the secondary label, and the like
            // button follows hasLikeButton. A live station shows the secondary label and hides the
            // artist and like button; the skip button's visibility is left as it was.
            if (!track.isLiveStation()) {
                artistView.setVisibility(VISIBLE);
                secondaryLabel.setVisibility(GONE);

                if (!artistView.getText().equals(track.getArtist())) {
                    artistView.setText(track.getArtist());
                    scrollMarquee(artistView, artistScroller);
                }
                likeButton.setVisibility(track.hasLikeButton() ? VISIBLE : GONE);
                skipButton.setVisibility(VISIBLE);
            } else {
                secondaryLabel.setVisibility(VISIBLE);
                artistView.setVisibility(GONE);
                likeButton.setVisibility(GONE);
            }

            // Selection states are applied in both branches, whatever the visibility.
            likeButton.setSelected(track.isHearted());
            skipButton.setSelected(!track.isLive());

            picasso.load(track.getArtworkUrl())
                    .placeholder(R.drawable.now_playing_artwork_placeholder)
                    .into(artworkView);

            // A running animator from the previous state is cancelled before max and progress are
            // set, so it can't overwrite them.
            cancelProgressAnimation();

            progressBar.setMax((int) track.getDuration());

            if (track.isLive()) {
                progressBar.setProgress((int) track.getProgress());
            } else {
                // For example, progress 30000 with a start time 5000 ms before now on the same
                // clock gives 35000.
                long computedPosition = computePosition(track.getProgress(), track.getStartTime());

                progressBar.setProgress((int) computedPosition);
                animateProgress(computedPosition, track.getDuration());
            }

        });
    }

    /**
     * Posted with a delay by scrollMarquee, so the marquee starts 500 ms after the text changes.
     */
    private final Runnable titleScroller = () -> {
        titleView.setSelected(true);
    };

    private final Runnable artistScroller = () -> {
        artistView.setSelected(true);
    };

    /**
     * Deselecting stops the current marquee. Removing the pending runnable ensures only the latest
     * post fires, 500 ms after the last change.
     */
    private static void scrollMarquee(View view, Runnable runnable) {
        view.setSelected(false);
        view.removeCallbacks(runnable);
        view.postDelayed(runnable, 500);
    }

    private void animateProgress(long current, long duration) {

        // For example, duration 200000 and current 35000 give a 165000 ms animation from 35000 to
        // 200000, so the bar reaches the end when the track does. If current is at or past
        // duration, no animator starts and the bar stays where it was set.
        long timeRemaining = duration - current;
        if (timeRemaining > 0) {
            progressAnimator = ObjectAnimator.ofInt(progressBar, "progress",
                    (int) current, (int) duration);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.setDuration(timeRemaining);
            progressAnimator.start();
        }
    }

    private long computePosition(long trackStart, long serverStart) {
        // Adds the time elapsed since the start time, as measured by ElapsedClock, to the reported
        // progress. Both values must use the same base as that clock.
        return new ElapsedClock().now().millis() - serverStart + trackStart;
    }

    /**
     * The reference is kept after cancelling. A later cancel on an ended animator has no effect.
     */
    private void cancelProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    @Override
    public void showHeartedFeedback() {
        Snackbar snak = Snackbar.make(this, R.string.now_playing_hearted, Snackbar.LENGTH_LONG);
        snak.getView().setBackgroundResource(R.color.now_playing_snackbar_background);
        // snackbar_text may not be found, in which case the message keeps its default look.
        TextView msgText = (TextView) snak.getView().findViewById(R.id.snackbar_text);
        if (msgText != null) {
            msgText.setGravity(Gravity.CENTER);
            Bindings.applyStyle(msgText, R.style.NowPlayingSnackbarText);
        }
        snak.show();
    }

    @Override
    public void addListener(ModelListener callbacks) {
        this.callbacks = callbacks;
    }
}
