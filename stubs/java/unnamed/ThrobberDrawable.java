package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Stand-in for the maker's paste UI library (not in the tree): a loading throbber, an arc that
 * turns while started, of the given size in pixels, centred in its bounds.
 */
public class ThrobberDrawable extends Drawable implements Animatable {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF arc = new RectF();
  private final int size;
  private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
  private float angle;

  public ThrobberDrawable(int size) {
    this.size = size;
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(Math.max(1f, size / 16f));
    paint.setColor(0xffb3b3b3);
    animator.setDuration(1000L);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(a -> {
      angle = (Float) a.getAnimatedValue();
      invalidateSelf();
    });
  }

  @Override
  public int getIntrinsicWidth() {
    return size;
  }

  @Override
  public int getIntrinsicHeight() {
    return size;
  }

  @Override
  public void draw(Canvas canvas) {
    Rect b = getBounds();
    float half = Math.min(size, Math.min(b.width(), b.height())) / 2f - paint.getStrokeWidth();
    arc.set(b.exactCenterX() - half, b.exactCenterY() - half, b.exactCenterX() + half, b.exactCenterY() + half);
    canvas.drawArc(arc, angle, 270f, false, paint);
  }

  @Override
  public void start() {
    if (!animator.isStarted()) {
      animator.start();
    }
  }

  @Override
  public void stop() {
    animator.cancel();
  }

  @Override
  public boolean isRunning() {
    return animator.isRunning();
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
