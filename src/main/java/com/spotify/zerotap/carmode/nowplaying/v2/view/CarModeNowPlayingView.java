/*
 * Displays the car-mode now-playing screen: it inflates its binding into itself, forwards each
 * control button's click to an optional NowPlayingListener, and redraws every control from a
 * NowPlayingViewModel. render sets enabled, dimmed and selected state on the buttons, hands text
 * and progress to two presenters, and updates album art. It then calls applyTransitionConstraints,
 * which lets SeekModeConsumer or ThumbsModeConsumer edit a cloned ConstraintSet before that set is
 * applied back to this layout. postRender queues the same render through View.post.
 */
package com.spotify.zerotap.carmode.nowplaying.v2.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.spotify.zerotap.nowplaying.logic.NowPlayingViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.NowPlayingListener;
import unnamed.NowPlayingViewBinding;
import unnamed.PlaybackBarPresenter;
import unnamed.TextPresenter;

public final class CarModeNowPlayingView extends ConstraintLayout {
    /**
     * Inflated with this view as parent; applyTransitionConstraints later edits this layout's
     * constraints by the ids of the buttons it holds.
     */
    public final NowPlayingViewBinding binding;
    /**
     * Both presenters are created once per view and reused by every render call.
     */
    public final PlaybackBarPresenter playbackBarPresenter;
    public final TextPresenter textPresenter;
    /**
     * Read at click time rather than captured, so setListener can swap or clear it at any point;
     * while it is null, clicks are dropped.
     */
    public NowPlayingListener listener;

    public CarModeNowPlayingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final NowPlayingViewBinding binding = NowPlayingViewBinding
                .inflate(LayoutInflater.from(context), this);

        // Throws if inflate returned null, before any field is assigned.
        Intrinsics.checkNotNullExpressionValue(binding, "CarModeNowPlayingViewV2B…ater.from(context), this)");
        this.binding = binding;
        this.playbackBarPresenter = new PlaybackBarPresenter();
        this.textPresenter = new TextPresenter();

        // All seven click handlers follow one pattern: read the current listener, and call its
        // matching method only if one is set.
        this.binding.playPause.setOnClickListener(new OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                NowPlayingListener nowPlayingCallback = CarModeNowPlayingView.this.listener;
                if (nowPlayingCallback != null) {
                    nowPlayingCallback.onPlayPauseClicked();
                }
            }
        });

        this.binding.thumbsUp.setOnClickListener(new OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                NowPlayingListener nowPlayingCallback = CarModeNowPlayingView.this.listener;
                if (nowPlayingCallback != null) {
                    nowPlayingCallback.onThumbsUpClicked();
                }
            }
        });

        this.binding.thumbsDown.setOnClickListener(new OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                NowPlayingListener nowPlayingCallback = CarModeNowPlayingView.this.listener;
                if (nowPlayingCallback != null) {
                    nowPlayingCallback.onThumbsDownClicked();
                }
            }
        });

        this.binding.skipForwardButton.setOnClickListener(new OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                NowPlayingListener nowPlayingCallback = CarModeNowPlayingView.this.listener;
                if (nowPlayingCallback != null) {
                    nowPlayingCallback.onSkipForwardClicked();
                }
            }
        });

        this.binding.skipBackButton.setOnClickListener(new OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                NowPlayingListener nowPlayingCallback = CarModeNowPlayingView.this.listener;
                if (nowPlayingCallback != null) {
                    nowPlayingCallback.onSkipBackClicked();
                }
            }
        });

        this.binding.seekBackwards.setOnClickListener(new OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                NowPlayingListener nowPlayingCallback = CarModeNowPlayingView.this.listener;
                if (nowPlayingCallback != null) {
                    nowPlayingCallback.onSeekBackwardsClicked();
                }
            }
        });

        this.binding.seekForward.setOnClickListener(new OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                NowPlayingListener nowPlayingCallback = CarModeNowPlayingView.this.listener;
                if (nowPlayingCallback != null) {
                    nowPlayingCallback.onSeekForwardClicked();
                }
            }
        });
    }

    // Default-argument constructor: bits in defaultsMask select the default for each argument.
    public CarModeNowPlayingView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: the two-argument constructor passes mask 4; 4 & 2 is 0, so attrs is kept, and 4
        // & 4 is non-zero, so defStyleAttr becomes 0.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CarModeNowPlayingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public final void setListener(NowPlayingListener listener) {
        this.listener = listener;
    }

    /**
     * viewData is checked for null here at the call site, not when the Runnable runs; View.post
     * queues the Runnable on this view's UI thread message queue, so render runs later on that
     * thread.
     */
    public final void postRender(final NowPlayingViewModel viewData) {
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        post(new Runnable() {
            @Override
            public final void run() {
                CarModeNowPlayingView.this.render(viewData);
            }
        });
    }

    /**
     * Rewrites every control from viewData on each call. Thumbs and play-pause buttons are really
     * disabled when their flag is false, whereas the skip and seek buttons are only dimmed.
     */
    public final void render(NowPlayingViewModel viewData) {
        NowPlayingViewBinding viewBinding = this.binding;

        ImageButton thumbsUp = viewBinding.thumbsUp;
        Intrinsics.checkNotNullExpressionValue(thumbsUp, "thumbsUp");
        setEnabledWithAlpha(thumbsUp, viewData.isThumbsUpEnabled());
        ImageButton thumbsDown = viewBinding.thumbsDown;
        Intrinsics.checkNotNullExpressionValue(thumbsDown, "thumbsDown");
        setEnabledWithAlpha(thumbsDown, viewData.isThumbsDownEnabled());
        ImageButton playPause = viewBinding.playPause;
        Intrinsics.checkNotNullExpressionValue(playPause, "playPause");
        setEnabledWithAlpha(playPause, viewData.isPlayPauseEnabled());
        ImageButton skipForwardButton = viewBinding.skipForwardButton;
        Intrinsics.checkNotNullExpressionValue(skipForwardButton, "skipForwardButton");
        setDimmedAlpha(skipForwardButton, viewData.isSkipForwardEnabled());
        ImageButton skipBackButton = viewBinding.skipBackButton;
        Intrinsics.checkNotNullExpressionValue(skipBackButton, "skipBackButton");
        setDimmedAlpha(skipBackButton, viewData.isSkipBackEnabled());
        ImageButton seekForward = viewBinding.seekForward;
        Intrinsics.checkNotNullExpressionValue(seekForward, "seekForward");
        // Both seek buttons share the single isSeekEnabled flag.
        setDimmedAlpha(seekForward, viewData.isSeekEnabled());
        ImageButton seekBackwards = viewBinding.seekBackwards;
        Intrinsics.checkNotNullExpressionValue(seekBackwards, "seekBackwards");
        setDimmedAlpha(seekBackwards, viewData.isSeekEnabled());
        // Selected is set independently of enabled, so a disabled thumbs button can still show as
        // selected.
        ImageButton thumbsUp2 = viewBinding.thumbsUp;
        Intrinsics.checkNotNullExpressionValue(thumbsUp2, "thumbsUp");
        thumbsUp2.setSelected(viewData.isThumbsUpSelected());
        ImageButton thumbsDown2 = viewBinding.thumbsDown;
        Intrinsics.checkNotNullExpressionValue(thumbsDown2, "thumbsDown");
        thumbsDown2.setSelected(viewData.isThumbsDownSelected());
        ImageButton playPause2 = viewBinding.playPause;
        Intrinsics.checkNotNullExpressionValue(playPause2, "playPause");
        playPause2.setSelected(viewData.isPlayPauseSelected());

        ProgressBar playbackBar2 = viewBinding.playbackBar;
        Intrinsics.checkNotNullExpressionValue(playbackBar2, "playbackBar");
        // The accent colour becomes a single-colour tint list, so the progress drawable gets the
        // same colour in every state.
        playbackBar2.setProgressTintList(ColorStateList.valueOf(viewData.accentColor()));
        TextPresenter textPresenter2 = this.textPresenter;
        TextView stationName = viewBinding.stationName;
        Intrinsics.checkNotNullExpressionValue(stationName, "stationName");
        Spannable station = viewData.station();
        Intrinsics.checkNotNullExpressionValue(station, "viewData.station()");
        textPresenter2.bindText(stationName, station);

        TextPresenter textPresenter3 = this.textPresenter;
        TextView songName = viewBinding.songTitle;
        Intrinsics.checkNotNullExpressionValue(songName, "songTitle");
        Spannable title = viewData.title();
        Intrinsics.checkNotNullExpressionValue(title, "viewData.title()");
        textPresenter3.bindText(songName, title);

        TextPresenter textPresenter4 = this.textPresenter;
        TextView songArtist = viewBinding.artistName;
        Intrinsics.checkNotNullExpressionValue(songArtist, "artistName");
        textPresenter4.bindArtist(songArtist, viewData);

        PlaybackBarPresenter playbackBarPresenter2 = this.playbackBarPresenter;
        ProgressBar playbackBar = viewBinding.playbackBar;
        Intrinsics.checkNotNullExpressionValue(playbackBar, "playbackBar");
        playbackBarPresenter2.bindProgress(playbackBar, viewData);

        viewBinding.albumArt.setAlbumArt(viewData.albumArtUri(), viewData.albumArtPlaceholder());
        viewBinding.albumArt.setAlbumArtLoading(viewData.isAlbumArtLoading());

        // Runs on every render, not only when the event changes, so the constraint set is rebuilt
        // and reapplied each time.
        applyTransitionConstraints(viewData, viewBinding);
    }

    // Switches between the thumbs buttons and the seek buttons depending on the view model's transition event.
    public final void applyTransitionConstraints(NowPlayingViewModel viewData, NowPlayingViewBinding viewBinding) {
        // clone copies the constraints currently on this layout, so a consumer only has to change
        // the four button visibilities and everything else stays as it is.
        ConstraintSet seekModeConstraintSet = new ConstraintSet();
        seekModeConstraintSet.clone(this);
        // The first consumer takes a ShowEvent and switches to the seek buttons; the second takes
        // a HideEvent and switches to the thumbs buttons. Both write into the same
        // seekModeConstraintSet.
        viewData.transitionEvent().match(new SeekModeConsumer<>(seekModeConstraintSet, this, viewData, viewBinding),
                new ThumbsModeConsumer<>(seekModeConstraintSet, this, viewData, viewBinding));
        // Nothing changes on screen until applyTo runs; without it, the consumer edits would be
        // lost.
        seekModeConstraintSet.applyTo(this);
    }

    /**
     * Unlike setDimmedAlpha alone, this also blocks clicks when enabled is false.
     */
    public final void setEnabledWithAlpha(View view, boolean enabled) {
        view.setEnabled(enabled);
        setDimmedAlpha(view, enabled);
    }

    public final void setDimmedAlpha(View view, boolean enabled) {
        // Full opacity when enabled, 0.3 when not; only the look changes, not whether the view
        // takes clicks.
        view.setAlpha(enabled ? 1.0f : 0.3f);
    }
}
