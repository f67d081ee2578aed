/*
 * Image view that plays a looping playing-indicator animation. The constructor loads the drawable,
 * requires it to be Animatable, and registers an end callback that posts a fresh start on a
 * main-thread handler after delayMillis. startAnimation begins the cycle. stopAnimation halts it
 * and clears any restart already posted, so the loop does not resume on its own.
 */
package com.spotify.libs.glue.custom.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.spotify.paste.widgets.internal.StateListAnimatorImageView;

import unnamed.GlueDrawables;
import unnamed.cn;
import unnamed.dn;
import unnamed.j0;

public final class PlayingIndicatorView extends StateListAnimatorImageView {

  public final Animatable animatable;

  /**
   * Pause in milliseconds between the end of one run and the next start, 0 by default. It is read
   * each time a run ends, so a change takes effect at the next restart.
   */
  public int delayMillis;

  /**
   * Bound to the main looper, so restarts run on the UI thread wherever the end callback is
   * delivered.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  public PlayingIndicatorView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public PlayingIndicatorView(final Context context, final AttributeSet attributeSet,
                              final int defStyle) {
    super(context, attributeSet, defStyle);

    Drawable drawable = j0.d(context, GlueDrawables.playingIndicator);

    // Construction fails fast: a missing resource or a non-animatable drawable throws
    // IllegalStateException, so the view cannot be created without a working animation.
    if (drawable != null) {
      if (!(drawable instanceof Animatable)) {
        throw new IllegalStateException("Drawable must be animatable to be registered to loop!");
      }
    } else {
      throw new IllegalStateException("Can't find playing indicator drawable resource.");
    }

    setImageDrawable(drawable);

    animatable = (Animatable) drawable;

    // Restart the animation after each run to keep it looping
    dn.c(drawable, new cn() {
      @Override
      public void b(Drawable endedDrawable) {
        // The start is posted rather than called directly, which makes the delay possible and lets
        // stopAnimation cancel it before it runs.
        handler.postDelayed(animatable::start, (long) PlayingIndicatorView.this.delayMillis);
      }
    });
  }

  public void startAnimation() {
    animatable.start();
  }

  public void stopAnimation() {
    animatable.stop();
    // Stopping ends the run, which posts a restart; drop it so the indicator stays stopped.
    handler.removeCallbacksAndMessages(null);
  }

}
