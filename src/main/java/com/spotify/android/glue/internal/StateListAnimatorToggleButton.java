/*
 * A platform ToggleButton that passes its drawable-state changes and a state listener to a
 * StateAnimationHelper. The helper is created right after the super constructor, then GlueStyles
 * is applied. Both constructors repeat that setup.
 */
package com.spotify.android.glue.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import unnamed.GlueStyles;
import unnamed.StateAnimatedView;
import unnamed.StateAnimationHelper;
import unnamed.StateChangeListener;

/**
 * It extends the framework ToggleButton directly, not an AppCompat class.
 */
public class StateListAnimatorToggleButton extends ToggleButton implements StateAnimatedView {
  private final StateAnimationHelper animationHelper;

  public StateListAnimatorToggleButton(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    animationHelper = new StateAnimationHelper(this);
    GlueStyles.forView(this)
      .apply()
      ;
  }

  public StateListAnimatorToggleButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The helper is assigned only after super returns, so styling below can already forward state
    // changes.
    animationHelper = new StateAnimationHelper(this);
    GlueStyles.forView(this)
      .apply()
      ;
  }

  @Override
  public void setStateChangeListener(StateChangeListener stateChangeListener) {
    animationHelper.setStateChangeListener(stateChangeListener);
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    animationHelper.onDrawableStateChanged();
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    // Lets the helper skip to the current state without animating, in step with the drawables.
    animationHelper.jumpToCurrentState();
  }
}
