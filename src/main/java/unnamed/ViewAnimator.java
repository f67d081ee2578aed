package unnamed;

import android.view.View;

/**
 * The now-playing bar's delayed property changes: {@link DelayedViewSetter} under the bar's
 * names.
 */
public class ViewAnimator extends DelayedViewSetter {

  public <V extends View, T> void animateProperty(V view, PropertySetter<? super V, T> setter,
      T value, long delayMs) {
    setDelayed(view, setter, value, delayMs);
  }

  public void cancelAnimation(View view) {
    cancel(view);
  }
}
