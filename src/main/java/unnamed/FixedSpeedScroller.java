package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A scroller whose scrolls always take the same time, whatever the distance (the pager's own
 * scroller speeds up short scrolls).
 */
public class FixedSpeedScroller extends Scroller {

  private static final int DURATION_MS = 1000;

  public FixedSpeedScroller(Context context, Interpolator interpolator) {
    super(context, interpolator);
  }

  @Override
  public void startScroll(int startX, int startY, int dx, int dy) {
    super.startScroll(startX, startY, dx, dy, DURATION_MS);
  }

  @Override
  public void startScroll(int startX, int startY, int dx, int dy, int duration) {
    super.startScroll(startX, startY, dx, dy, DURATION_MS);
  }
}
