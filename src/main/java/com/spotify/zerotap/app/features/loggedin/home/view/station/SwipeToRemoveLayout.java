/*
 * FrameLayout whose second child can be dragged left over a background child to reveal a removal
 * hint, and removed by a long enough fling. Touch events go to a SwipeGestureDetector whose
 * listener moves the swipe view, snaps it open (at -actionWidth) or shut on release, or animates
 * it off-screen and then notifies the SwipeListener. drawChild clips the background to the
 * uncovered strip and tints the swipe view, so every translation change is followed by invalidate.
 * The swipe view is child index 1, while the background is found by id. setSwipeState sets the
 * position and the locked flag from outside.
 */
package com.spotify.zerotap.app.features.loggedin.home.view.station;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.spotify.zerotap.R;

import unnamed.ColorMath;
import unnamed.Selectable;
import unnamed.SwipeGestureDetector;

public class SwipeToRemoveLayout extends FrameLayout implements Selectable {
    private SwipeGestureDetector gestureDetector;
    private View backgroundView;
    private TextView hintText;

    /**
     * Read from the hint's layout width, so the layout must give that width in pixels; it sets the
     * open position and the half-way threshold.
     */
    private int actionWidth;
    private SwipeListener swipeListener;
    /**
     * While true, onDown and onScroll decline, so no drag can start; only setSwipeState changes
     * it.
     */
    private boolean locked;

    public SwipeToRemoveLayout(Context context) {
        super(context);
        initViews(context);
    }

    public SwipeToRemoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SwipeToRemoveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.home_listitem_swipe_to_remove, this);

        backgroundView = findViewById(R.id.swipe_to_remove_background);
        hintText = (TextView) backgroundView.findViewById(R.id.swipe_to_remove_hint);
        actionWidth = hintText.getLayoutParams().width;

        gestureDetector = new SwipeGestureDetector(getContext(), new SwipeGestureDetector.Listener() {
            @Override
            public boolean onFling(float deltaX) {
                // A fling past the threshold hands touch handling back to the parent and starts
                // the removal; shorter flings return false.
                if (isPastThreshold(deltaX)) {
                    requestDisallowInterceptTouchEvent(false);
                    animateRemove();
                    return true;
                }

                return false;
            }

            @Override
            public boolean onScroll(float deltaX, float stepX) {
                // Scrolls are ignored when locked, or when deltaX is already past the threshold,
                // which is left to onFling.
                if (locked || isPastThreshold(deltaX)) {
                    return false;
                }

                final float prevTranslationX = getSwipeView().getTranslationX();

                // Clamped at 0 so the view only moves left: from -20 with stepX 15 it goes to -35,
                // and with stepX -50 it goes to min(30, 0) = 0.
                float translationX = Math.min(prevTranslationX - stepX, 0F);

                // No real movement, such as dragging right while already at 0, leaves the event
                // unconsumed.
                if (Math.abs(translationX - prevTranslationX) < 1e-7) {
                    return false;
                }

                getSwipeView().setTranslationX(translationX);

                // Listeners hear only about crossings of half the action width: with actionWidth
                // 200, moving from -90 to -110 fires onRevealChanged(true).
                final boolean prevBeyondHalf = isBeyondHalf(prevTranslationX);
                final boolean beyondHalf = isBeyondHalf(translationX);

                if (prevBeyondHalf != beyondHalf && swipeListener != null) {
                    swipeListener.onRevealChanged(beyondHalf);
                }

                // onReset fires when a drag leaves the rest position 0.
                if (prevTranslationX == 0 && swipeListener != null) {
                    swipeListener.onReset();
                }

                // Redraw so drawChild clips and tints again for the new translation.
                invalidate();

                return true;
            }

            @Override
            public boolean onUp() {
                requestDisallowInterceptTouchEvent(false);
                // Release snaps to the nearer end: beyond half goes to -actionWidth, anything else
                // goes to 0.
                float translationX = isOpen() ? -actionWidth : 0;
                animateTranslation(getSwipeView(), translationX);
                return true;
            }

            @Override
            public boolean onDown() {
                // When unlocked, the parent is told not to intercept, so it keeps the drag; when
                // locked the gesture is declined.
                if (!locked) {
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onPreFling(float deltaX) {
                // Past the threshold the parent is barred from taking the fling; the return value
                // is true in every case.
                if (isPastThreshold(deltaX)) {
                    requestDisallowInterceptTouchEvent(true);
                }

                return true;
            }

            private boolean isPastThreshold(float deltaX) {
                // The threshold is the swipe view's visible right edge: with right 1000 and
                // translation -200, deltaX must exceed 800.
                return deltaX > getSwipeView().getRight() + getSwipeView().getTranslationX();
            }
        });
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Only the strip uncovered by the swipe view is drawn: with right 1000 and translation
        // -150 that is x 850 to 1000, and save/restore keeps the clip from affecting later
        // children.
        if (child == backgroundView) {
            canvas.save();

            canvas.clipRect(
                    child.getRight() + getSwipeView().getTranslationX(), child.getTop(),
                    child.getRight(), child.getBottom());

            boolean result = super.drawChild(canvas, child, drawingTime);
            canvas.restore();
            return result;
        } else if (child == getSwipeView()) {
            // The tint is recomputed just before each draw of the swipe view, so it always matches
            // the current translation.
            updateBackgroundTint();
        }

        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return gestureDetector.onTouchEvent(ev);
    }

    private boolean isOpen() {
        return isBeyondHalf(getSwipeView().getTranslationX());
    }

    private boolean isBeyondHalf(float translationX) {
        return translationX < -actionWidth / 2F;
    }

    private void updateBackgroundTint() {
        // Alpha rises linearly with the reveal and is capped at 0.1 once the full action width
        // shows: translation -100 of 200 gives 0.05.
        float fraction = Math.abs(getSwipeView().getTranslationX() / actionWidth);
        float alpha = Math.min(0.1F, fraction * .1F);

        getSwipeView().setBackgroundColor(ColorMath.withAlpha(Color.WHITE, alpha));
    }

    private void animateRemove() {
        // Slides from the current position to minus the view's own width, so it leaves fully,
        // accelerating over 300 ms.
        ValueAnimator removeAnimator = ValueAnimator.ofFloat(
                getSwipeView().getTranslationX(), -getSwipeView().getMeasuredWidth());
        removeAnimator.setInterpolator(new AccelerateInterpolator());
        removeAnimator.setDuration(300);

        removeAnimator.addUpdateListener(this::onSwipeUpdate);

        removeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onRemoved is posted to run later on the view's message queue, not called inside
                // the animator callback.
                post(this::notifyRemoved);
            }

            private void notifyRemoved() {
                if (swipeListener != null) {
                    swipeListener.onRemoved();
                }
            }
        });

        removeAnimator.start();
    }

    private void onSwipeUpdate(ValueAnimator animation) {
        float translationX = (Float) animation.getAnimatedValue();
        getSwipeView().setTranslationX(translationX);

        // The hint's width follows the uncovered distance, and its text fades out as the animated
        // fraction goes from 0 to 1.
        int textViewWidth = Math.abs((int) translationX);
        setWidth(hintText, textViewWidth);

        float textAlpha = 1F - animation.getAnimatedFraction();
        int textColor = ColorMath.withAlpha(Color.WHITE, textAlpha);

        hintText.setTextColor(textColor);
    }

    /**
     * Restores the hint's width and opaque white text, which animateRemove shrinks and fades. The
     * view jumps without animation only when its current open state differs from the requested
     * one, so a partial drag on the same side is kept. Finally the lock is set.
     */
    public void setSwipeState(boolean isOpen, boolean waitForRelease) {
        setWidth(hintText, actionWidth);
        hintText.setTextColor(Color.WHITE);

        if (isOpen() != isOpen) {
            float translationX = isOpen ? -actionWidth : 0;
            getSwipeView().setTranslationX(translationX);
        }

        this.locked = waitForRelease;
    }

    /**
     * Animates back to 0 without calling any listener.
     */
    public void resetPosition() {
        animateTranslation(getSwipeView(), 0F);
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    /**
     * The swipe view must be the child at index 1; getChildAt returns null when there are fewer
     * children.
     */
    private View getSwipeView() {
        return getChildAt(1);
    }

    private void animateTranslation(View view, float translationX) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, translationX);
        animator.setInterpolator(new DecelerateInterpolator());
        // Each frame invalidates this layout so the background clip and tint follow the motion.
        animator.addUpdateListener(this::onAnimationTick);
        animator.start();
    }

    private void onAnimationTick(ValueAnimator valueAnimator) {
        invalidate();
    }

    /**
     * Changes the existing layout params and sets them again, which requests a new layout.
     */
    private static void setWidth(View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;

        view.setLayoutParams(layoutParams);
    }

    /**
     * select and deselect are forwarded only when the swipe view is Selectable; otherwise they do
     * nothing.
     */
    @Override
    public void deselect(int duration) {
        if (getSwipeView() instanceof Selectable) {
            ((Selectable) getSwipeView()).deselect(duration);
        }
    }

    @Override
    public void select(int duration) {
        if (getSwipeView() instanceof Selectable) {
            ((Selectable) getSwipeView()).select(duration);
        }
    }

    /**
     * Callbacks for reveal crossings at half width, removal after the slide-out, and a drag
     * leaving the rest position.
     */
    public interface SwipeListener {
        void onRevealChanged(boolean isRevealed);
        void onRemoved();
        void onReset();
    }
}
