package com.spotify.zerotap.app.features.loggedin.home.view.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FloatingMenuView$1 extends AnimatorListenerAdapter {
  final FloatingMenuView menuView;
  FloatingMenuView$1(FloatingMenuView view) {
    menuView = view;
  }
  @Override
  public void onAnimationStart(Animator animator) {
    // Shows the container as opening starts, so the items are visible while they animate in.
    menuView.menuContainer.setVisibility(View.VISIBLE);
  }
}
