package com.spotify.paste.widgets.internal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import unnamed.StateAnimatedView;
import unnamed.StateAnimationHelper;
import unnamed.StateChangeListener;

/**
 * Stand-in for the maker's paste library (not in the tree): a button that forwards drawable-state
 * changes and state jumps to a StateAnimationHelper, like the glue StateListAnimator widgets.
 */
public class StateListAnimatorButton extends AppCompatButton implements StateAnimatedView {
  private StateAnimationHelper animationHelper;

  public StateListAnimatorButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    animationHelper = new StateAnimationHelper(this);
  }

  @Override
  public void setStateChangeListener(StateChangeListener stateChangeListener) {
    animationHelper.setStateChangeListener(stateChangeListener);
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    if (animationHelper != null) {
      animationHelper.onDrawableStateChanged();
    }
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    if (animationHelper != null) {
      animationHelper.jumpToCurrentState();
    }
  }
}
