package com.spotify.zerotap.app.features.loggedin.home.view.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FloatingMenuView$2 extends AnimatorListenerAdapter {
  final FloatingMenuView menuView;

  FloatingMenuView$2(FloatingMenuView view) {
    menuView = view;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // Hides the container only after the fade-out finishes, so items stay visible while fading.
    menuView.menuContainer.setVisibility(View.GONE);
  }
}
