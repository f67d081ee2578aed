package com.spotify.zerotap.app.features.loggedin.home.view.dial;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DialRecyclerView$2 extends GestureDetector.SimpleOnGestureListener {
  final DialRecyclerView dialView;
  DialRecyclerView$2(DialRecyclerView view) {
    dialView = view;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    final int index = dialView.findChildIndexAt(e);
    // Taps that land between or outside children give -1 and are ignored.
    if (index != -1) {
      dialView.smoothScrollToPosition(index);
    }
    return false;
  }
}
