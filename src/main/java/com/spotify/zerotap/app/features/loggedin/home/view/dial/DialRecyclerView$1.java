package com.spotify.zerotap.app.features.loggedin.home.view.dial;

import android.view.View;

import unnamed.ScrollCallback;

class DialRecyclerView$1 implements ScrollCallback {
  final DialRecyclerView dialView;
  DialRecyclerView$1(DialRecyclerView view) {
    dialView = view;
  }

  @Override
  public void onScrollIdle() {
    // Once scrolling stops, the settled center is checked and reported at once if it changed.
    dialView.updateCenter();
  }

  @Override
  public void onChildCentered(View child) {
    dialView.setCenter(dialView.getChildAdapterPosition(child), child);
  }
}
