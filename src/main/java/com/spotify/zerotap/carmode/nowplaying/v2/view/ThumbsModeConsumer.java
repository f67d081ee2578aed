package com.spotify.zerotap.carmode.nowplaying.v2.view;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintSet;

import com.spotify.zerotap.nowplaying.logic.NowPlayingViewModel;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Consumer;
import unnamed.NowPlayingViewBinding;
import unnamed.TransitionEvent;

// Shows the thumbs buttons and hides the seek buttons.
public final class ThumbsModeConsumer<T> implements Consumer<TransitionEvent.HideEvent> {
    public final ConstraintSet constraintSet;
    public final NowPlayingViewBinding viewBinding;


    /**
     * Mirror of SeekModeConsumer. The view and view model arguments are ignored, and only the
     * constraint set and binding are kept.
     */
    public ThumbsModeConsumer(ConstraintSet constraintSet, CarModeNowPlayingView nowPlayingView, NowPlayingViewModel nowPlayingViewModel, NowPlayingViewBinding nowPlayingViewBinding) {
        this.constraintSet = constraintSet;
        this.viewBinding = nowPlayingViewBinding;
    }

    @Override
    public final void accept(TransitionEvent.HideEvent hideEvent) {
        // Only the event's type matters here; its contents are not read.
        Intrinsics.checkNotNullParameter(hideEvent, "<anonymous parameter 0>");
        ConstraintSet constraintsThumbsUp = this.constraintSet;
        ImageButton thumbsUp = this.viewBinding.thumbsUp;
        Intrinsics.checkNotNullExpressionValue(thumbsUp, "viewBinding.thumbsUp");
        // This writes into the shared constraint set, which
        // the view applies afterwards. Keep these four ids the exact inverse of SeekModeConsumer,
        // so exactly one pair of buttons shows.
        constraintsThumbsUp.setVisibility(thumbsUp.getId(), View.VISIBLE);

        ConstraintSet constraintsThumbsDown = this.constraintSet;
        ImageButton thumbsDown = this.viewBinding.thumbsDown;
        Intrinsics.checkNotNullExpressionValue(thumbsDown, "viewBinding.thumbsDown");
        constraintsThumbsDown.setVisibility(thumbsDown.getId(), View.VISIBLE);

        ConstraintSet constraintsSeekBackwards = this.constraintSet;
        ImageButton seekBackwards = this.viewBinding.seekBackwards;
        Intrinsics.checkNotNullExpressionValue(seekBackwards, "viewBinding.seekBackwards");
        constraintsSeekBackwards.setVisibility(seekBackwards.getId(), View.GONE);

        ConstraintSet constraintsSeekForward = this.constraintSet;
        ImageButton seekForward = this.viewBinding.seekForward;
        Intrinsics.checkNotNullExpressionValue(seekForward, "viewBinding.seekForward");
        constraintsSeekForward.setVisibility(seekForward.getId(), View.GONE);
    }
}
