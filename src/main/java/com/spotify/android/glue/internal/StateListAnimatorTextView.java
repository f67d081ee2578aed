/*
 * An AppCompat text view that passes its drawable-state changes and a state listener to a
 * StateAnimationHelper, so the helper can animate the view as its state changes.
 */
package com.spotify.android.glue.internal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.StateAnimatedView;
import unnamed.StateAnimationHelper;
import unnamed.StateChangeListener;

public class StateListAnimatorTextView extends AppCompatTextView implements StateAnimatedView {
  /**
   * Field initializers run after the super constructor returns and before each constructor body.
   */
  private final StateAnimationHelper animationHelper = new StateAnimationHelper(this);

  public StateListAnimatorTextView(Context context) {
    super(context);
  }

  public StateListAnimatorTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StateListAnimatorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setStateChangeListener(StateChangeListener stateChangeListener) {
    animationHelper.setStateChangeListener(stateChangeListener);
  }

  @Override
  public void drawableStateChanged() {
    super.drawableStateChanged();
    // Super runs first so the view's drawables already hold the new state when the helper reacts.
    animationHelper.onDrawableStateChanged();
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    // Lets the helper skip to the current state without animating, in step with the drawables.
    animationHelper.jumpToCurrentState();
  }
}
