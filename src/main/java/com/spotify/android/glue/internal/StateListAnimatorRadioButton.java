/*
 * An AppCompat radio button that passes its drawable-state changes and a state listener to a
 * StateAnimationHelper. The helper is created right after the super constructor, then GlueStyles
 * is applied. Both constructors repeat that setup.
 */
package com.spotify.android.glue.internal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import unnamed.GlueStyles;
import unnamed.StateAnimatedView;
import unnamed.StateAnimationHelper;
import unnamed.StateChangeListener;

public class StateListAnimatorRadioButton extends AppCompatRadioButton implements StateAnimatedView {
  private final StateAnimationHelper animationHelper;

  public StateListAnimatorRadioButton(final Context context, final AttributeSet attrs) {
    // Passing 0 as defStyleAttr means no theme default style attribute is resolved, unlike the
    // superclass's two-argument constructor.
    super(context, attrs, 0);
    animationHelper = new StateAnimationHelper(this);
    GlueStyles.forView(this)
      .apply()
      ;
  }

  public StateListAnimatorRadioButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The helper is assigned only after super returns, so styling below can already forward state
    // changes.
    animationHelper = new StateAnimationHelper(this);
    GlueStyles.forView(this)
      .apply();
  }

  @Override
  public void setStateChangeListener(StateChangeListener stateChangeListener) {
    animationHelper.setStateChangeListener(stateChangeListener);
  }

  @Override
  public void drawableStateChanged() {
    super.drawableStateChanged();
    // The drawable state is refreshed before the helper is told, so it sees the new state.
    animationHelper.onDrawableStateChanged();
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    animationHelper.jumpToCurrentState();
  }
}
