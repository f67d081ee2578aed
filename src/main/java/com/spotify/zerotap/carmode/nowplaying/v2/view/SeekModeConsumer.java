/*
 * Switches the now-playing layout into seek mode by editing a ConstraintSet shared with
 * CarModeNowPlayingView. It marks thumbs up and thumbs down GONE and both seek buttons VISIBLE.
 * The change takes effect only when the view applies the set after accept returns.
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

// Hides the thumbs buttons and shows the seek buttons.
public final class SeekModeConsumer<T> implements Consumer<TransitionEvent.ShowEvent> {
    /**
     * Shared with the caller, which owns it and applies it to the layout.
     */
    public final ConstraintSet constraintSet;
    /**
     * Used only for the ids of the four buttons; their own visibility is never set directly here.
     */
    public final NowPlayingViewBinding viewBinding;


    public SeekModeConsumer(ConstraintSet constraintSet, CarModeNowPlayingView nowPlayingView, NowPlayingViewModel nowPlayingViewModel, NowPlayingViewBinding nowPlayingViewBinding) {
        this.constraintSet = constraintSet;
        this.viewBinding = nowPlayingViewBinding;
    }

    @Override
    public final void accept(TransitionEvent.ShowEvent showEvent) {
        // Throws if the event is null; nothing else in the event is used.
        Intrinsics.checkNotNullParameter(showEvent, "<anonymous parameter 0>");
        ImageButton thumbsUp = this.viewBinding.thumbsUp;
        Intrinsics.checkNotNullExpressionValue(thumbsUp, "viewBinding.thumbsUp");
        // A GONE button takes no layout space, so the seek buttons can take the thumbs buttons'
        // place. Keep these four ids the exact mirror of ThumbsModeConsumer.
        this.constraintSet.setVisibility(thumbsUp.getId(), View.GONE);

        ImageButton thumbsDown = this.viewBinding.thumbsDown;
        Intrinsics.checkNotNullExpressionValue(thumbsDown, "viewBinding.thumbsDown");
        this.constraintSet.setVisibility(thumbsDown.getId(), View.GONE);

        ImageButton seekBackwards = this.viewBinding.seekBackwards;
        Intrinsics.checkNotNullExpressionValue(seekBackwards, "viewBinding.seekBackwards");
        this.constraintSet.setVisibility(seekBackwards.getId(), View.VISIBLE);

        ImageButton seekForward = this.viewBinding.seekForward;
        Intrinsics.checkNotNullExpressionValue(seekForward, "viewBinding.seekForward");
        this.constraintSet.setVisibility(seekForward.getId(), View.VISIBLE);
    }
}
