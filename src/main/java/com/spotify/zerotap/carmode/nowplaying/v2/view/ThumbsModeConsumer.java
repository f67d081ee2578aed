/*
 * Switches the now-playing layout back to thumbs mode when a HideEvent arrives. It sets thumbs up
 * and thumbs down VISIBLE and both seek buttons GONE in a ConstraintSet owned by
 * CarModeNowPlayingView. Nothing is drawn here; the view applies the set after accept returns.
 */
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
    /**
     * The same instance that SeekModeConsumer is given during one applyTransitionConstraints call,
     * cloned from the current layout.
     */
    public final ConstraintSet constraintSet;
    public final NowPlayingViewBinding viewBinding;


    public ThumbsModeConsumer(ConstraintSet constraintSet, CarModeNowPlayingView nowPlayingView, NowPlayingViewModel nowPlayingViewModel, NowPlayingViewBinding nowPlayingViewBinding) {
        this.constraintSet = constraintSet;
        this.viewBinding = nowPlayingViewBinding;
    }

    @Override
    public final void accept(TransitionEvent.HideEvent hideEvent) {
        // Only null is rejected; the event's contents play no part in the result.
        Intrinsics.checkNotNullParameter(hideEvent, "<anonymous parameter 0>");
        ImageButton thumbsUp = this.viewBinding.thumbsUp;
        Intrinsics.checkNotNullExpressionValue(thumbsUp, "viewBinding.thumbsUp");
        // This writes into the shared constraint set, which the view applies afterwards. Keep
        // these four ids the exact inverse of SeekModeConsumer, so exactly one pair of buttons
        // shows.
        this.constraintSet.setVisibility(thumbsUp.getId(), View.VISIBLE);

        ImageButton thumbsDown = this.viewBinding.thumbsDown;
        Intrinsics.checkNotNullExpressionValue(thumbsDown, "viewBinding.thumbsDown");
        this.constraintSet.setVisibility(thumbsDown.getId(), View.VISIBLE);

        ImageButton seekBackwards = this.viewBinding.seekBackwards;
        Intrinsics.checkNotNullExpressionValue(seekBackwards, "viewBinding.seekBackwards");
        // GONE rather than INVISIBLE, so the seek buttons free their layout space for the thumbs
        // buttons.
        this.constraintSet.setVisibility(seekBackwards.getId(), View.GONE);

        ImageButton seekForward = this.viewBinding.seekForward;
        Intrinsics.checkNotNullExpressionValue(seekForward, "viewBinding.seekForward");
        this.constraintSet.setVisibility(seekForward.getId(), View.GONE);
    }
}
