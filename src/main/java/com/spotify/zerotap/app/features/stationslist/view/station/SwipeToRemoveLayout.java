/*
 * Lets a list item's content slide left to reveal a background strip holding a remove label.
 * Touches go to a SwipeGestureDetector, whose callback moves the content child's translationX and
 * tells a SwipeListener when the threshold is crossed or a swipe starts. On release the content
 * settles either fully open (-contentWidth) or closed (0). A qualifying tap slides the content off
 * screen and then reports completion. Drawing clips the background to the revealed strip and tints
 * the content by how far it is open.
 */
package com.spotify.zerotap.app.features.stationslist.view.station;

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

import unnamed.Colors;
import unnamed.PositionAware;
import unnamed.StationIds;
import unnamed.StationLayouts;
import unnamed.SwipeGestureDetector;

/**
 * Layout whose content can be dragged to the left to reveal a remove label; tapping the revealed
 * area removes the item.
 */

public class SwipeToRemoveLayout extends FrameLayout implements PositionAware {

  /**
   * When true, onDrag refuses every drag, even before dragBlocked is checked; set through
   * applyState.
   */
  public boolean touchBlocked;
  /**
   * When true, drags are neither started nor followed; set through applyState.
   */
  public boolean dragBlocked;
  public SwipeGestureDetector swipeDetector;
  public SwipeListener listener;
  public TextView undoText;
  public View backgroundView;
  /**
   * Open width of the revealed strip and the drag distance the threshold is measured against, read
   * from the label's layout width at inflation.
   */
  public int contentWidth;

  public SwipeToRemoveLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    initView(context);
  }

  public SwipeToRemoveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initView(context);
  }

  /**
   * Content is whichever child sits at index 1; the background is drawn separately in drawChild.
   */
  private View getContent() {
    return getChildAt(1);
  }

  /**
   * Used when rebinding: restores the label's full width and opaque white text, and snaps the
   * content without animation, moving it only when its open or closed state differs from the one
   * asked for.
   */
  public void applyState(boolean contentBeyondThreshold, boolean dragBlocked, boolean touchBlocked) {
    setViewWidth(undoText, contentWidth);
    undoText.setTextColor(Color.WHITE);

    if (isContentBeyondThreshold() != contentBeyondThreshold) {
      float target = contentBeyondThreshold ? -contentWidth : 0;
      getContent().setTranslationX(target);
    }
    this.touchBlocked = touchBlocked;
    this.dragBlocked = dragBlocked;
  }

  public void resetPosition() {
    animateViewTranslation(getContent(), 0.0f);
  }

  @Override
  public void onPositionBound(int position) {
    if (getContent() instanceof PositionAware) {
      ((PositionAware) getContent()).onPositionBound(position);
    }
  }

  @Override
  public void onPositionUpdated(int position) {
    if (getContent() instanceof PositionAware) {
      ((PositionAware) getContent()).onPositionUpdated(position);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return swipeDetector.onTouchEvent(event);
  }

  @Override
  public boolean drawChild(Canvas canvas, View child, long drawingTime) {
    boolean invalidate;
    if (child == backgroundView) {
      canvas.save();
      // Only the strip uncovered by the content is drawn: with right 1000 and translation -200,
      // the clip spans x 800 to 1000.
      canvas.clipRect(child.getRight() + getContent().getTranslationX(), child.getTop(),
          child.getRight(), child.getBottom());
      invalidate = super.drawChild(canvas, child, drawingTime);
      canvas.restore();
    } else {
      if (child == getContent()) {
        // The tint is refreshed on every frame that draws the content, so it follows drags and
        // animations.
        updateBackgroundShade();
      }
      invalidate = super.drawChild(canvas, child, drawingTime);
    }
    return invalidate;
  }

  public final void initView(Context context) {
    // The inflated views must contain both ids looked up below, or the next lines fail.
    LayoutInflater.from(context).inflate(StationLayouts.swipe_to_remove, this);

    backgroundView = findViewById(StationIds.remove_background);
    undoText = (TextView) backgroundView.findViewById(StationIds.remove_label);
    contentWidth = undoText.getLayoutParams().width;

    swipeDetector = new SwipeGestureDetector(getContext(), new SwipeGestureDetector.Callback() {
      @Override
      public boolean onDragStart() {
        if(!dragBlocked) {
          // Keeps parents such as a scrolling list from taking over the gesture while it drags
          // sideways.
          requestDisallowInterceptTouchEvent(true);
          return true;
        }
        return false;
      }

      @Override
      public boolean onDrag(float distanceX, float distanceY) {
        if (touchBlocked) {
          return false;
        } else if (!dragBlocked) {
          if (isFlungOffRight(distanceX)) {
            return false;
          }
          boolean contentMoved;
          float contentTranslationX = getContent().getTranslationX();
          // The new offset is the current one minus distanceY, capped at 0 so the content can only
          // move left of its rest position.
          float translationX = Math.min(contentTranslationX - distanceY, 0);
          // Sub-epsilon changes count as no move, so nothing is set, reported or redrawn.
          contentMoved = Math.abs(translationX - contentTranslationX) >= 1e-7;

          if (contentMoved) {
            getContent().setTranslationX(translationX);
            boolean beyondThreshold = isBeyondThreshold(contentTranslationX);
            boolean newBeyondThreshold = isBeyondThreshold(translationX);
            if (beyondThreshold != newBeyondThreshold && listener != null) {
              listener.onSwipeThresholdChanged(newBeyondThreshold);
            }
            // A move starting from exactly 0 marks the start of a swipe, so onSwipeStarted fires
            // once for each drag that opens the item.
            if (contentTranslationX == 0 && listener != null) {
              listener.onSwipeStarted();
            }
            invalidate();
          }
          return contentMoved;
        }
        return false;
      }

      @Override
      public boolean onTap(float velocityX) {
        // Only a tap whose value falls right of the content, inside the revealed area, removes the
        // item; other taps are left unhandled.
        if (isFlungOffRight(velocityX)) {
          requestDisallowInterceptTouchEvent(false);
          animateOffScreen();
          return true;
        }
        return false;
      }

      @Override
      public boolean onDown(float velocityX) {
        if (isFlungOffRight(velocityX)) {
          requestDisallowInterceptTouchEvent(true);
        }
        return true;
      }

      @Override
      public boolean onRelease() {
        requestDisallowInterceptTouchEvent(false);
        // The content settles to fully open if past half of contentWidth, otherwise back to
        // closed.
        float translationX = isContentBeyondThreshold() ? -contentWidth : 0;
        animateViewTranslation(getContent(), translationX);
        return true;
      }});
  }

  /** Whether the given x position lies right of the content, i.e. inside the revealed area. */
  public final boolean isFlungOffRight(float vX) {
    return vX > getContent().getRight() + getContent().getTranslationX();
  }

  public final boolean isContentBeyondThreshold() {
    return isBeyondThreshold(getContent().getTranslationX());
  }

  /**
   * With contentWidth 200 the limit is -100: -120 counts as beyond, -100 does not.
   */
  public final boolean isBeyondThreshold(float translationX) {
    return translationX < -(contentWidth / 2f);
  }

  public final void animateViewTranslation(View view, float translationX) {
    ObjectAnimator anim = ObjectAnimator.ofFloat(view, TRANSLATION_X, translationX);
    anim.setInterpolator(new DecelerateInterpolator());
    // Each frame invalidates this layout so the clipped background and the tint follow the
    // content.
    anim.addUpdateListener(animation -> onAnimationInvalidate());
    anim.start();
  }

  private void onAnimationInvalidate() {
    invalidate();
  }

  public final void animateOffScreen() {
    // Runs from the current offset to minus the content's full measured width, so it ends fully
    // off screen.
    ValueAnimator animator = ValueAnimator.ofFloat(getContent().getTranslationX(),
            -getContent().getMeasuredWidth());
    animator.setInterpolator(new AccelerateInterpolator());
    animator.setDuration(300);
    animator.addUpdateListener(animation -> onSwipeAnimationUpdate(animation));
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Posting delays the callback until after the animator has finished its end handling.
        post(() -> {
          if (listener != null) {
            listener.onSwipeCompleted();
          }
        });
      }
    });
    animator.start();
  }


  private void onSwipeAnimationUpdate(ValueAnimator animation) {
    float newValue = (float) animation.getAnimatedValue();
    getContent().setTranslationX(newValue);

    // The label widens with the offset, so it fills the uncovered strip, and its text fades to
    // transparent as the fraction reaches 1.
    int undoTextWidth = Math.abs((int) newValue);
    setViewWidth(undoText, undoTextWidth);
    float fade = 1.0f - animation.getAnimatedFraction();
    undoText.setTextColor(Colors.withAlpha(Color.WHITE, fade));
  }

  public static void setViewWidth(View view, int width) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    layoutParams.width = width;
    view.setLayoutParams(layoutParams);
  }

  public final void updateBackgroundShade() {
    // Alpha grows with the open fraction and is capped at 0.1: with contentWidth 200, -100 gives
    // 0.05 and -300 gives 0.1.
    float backgroundAlpha = Math.min(0.1f, Math.abs(getContent().getTranslationX() / contentWidth) * 0.1f);
    getContent().setBackgroundColor(Colors.withAlpha(Color.WHITE, backgroundAlpha));
  }

  public void setListener (SwipeListener listener) {
    this.listener = listener;
  }

  public interface SwipeListener {
    void onSwipeCompleted();
    void onSwipeThresholdChanged(boolean swipeBeyondThreshold);
    void onSwipeStarted();
  }
}
