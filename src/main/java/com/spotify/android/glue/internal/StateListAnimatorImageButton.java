/*
 * An AppCompat image button that passes its drawable-state changes and a state listener to a
 * StateAnimationHelper. The helper is created right after the super constructor, then GlueStyles
 * is applied with this view as the image view. Both constructors repeat the same setup.
 */
package com.spotify.android.glue.internal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import unnamed.GlueStyles;
import unnamed.StateAnimatedView;
import unnamed.StateAnimationHelper;
import unnamed.StateChangeListener;

public class StateListAnimatorImageButton extends AppCompatImageButton implements StateAnimatedView {
  /**
   * Assigned in the constructor body, so it is still null while the super constructor runs.
   */
  private final StateAnimationHelper animationHelper;

  public StateListAnimatorImageButton(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    animationHelper = new StateAnimationHelper(this);
    // Styling runs only after the helper exists, so any state change it causes is forwarded.
    GlueStyles.forView(this)
      .withImageView(this)
      .apply()
      ;
  }

  public StateListAnimatorImageButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    animationHelper = new StateAnimationHelper(this);
    GlueStyles.forView(this)
      .withImageView(this)
      .apply()
      ;
  }

  @Override
  public void setStateChangeListener(StateChangeListener stateChangeListener) {
    // The listener is kept by the helper, which calls it on state changes.
    animationHelper.setStateChangeListener(stateChangeListener);
  }

  @Override
  public void drawableStateChanged() {
    super.drawableStateChanged();
    // May be called from the super constructor before the helper is assigned.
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
