package com.spotify.zerotap.app.bottommenudialog;

import android.view.View;

public interface BottomMenuDialog {
  void show();

  void dismiss();

  void attachView(View view);

  /**
   * Used to process cancellation of menu, like by back button or a click outside of it
   */
  interface CancellationListener {
    void onCancelled(CancellationSource cancellationSource);
  }

  enum CancellationSource {
    BACK_PRESSED,
    OUTSIDE_AREA_CLICKED
  }
}
