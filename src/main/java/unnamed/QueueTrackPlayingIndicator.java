package unnamed;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The "playing" mark of a station queue row: runs its drawable's animation, if it has one,
 * between {@link #start()} and {@link #stop()}.
 */
public class QueueTrackPlayingIndicator extends AppCompatImageView {

  public QueueTrackPlayingIndicator(Context context) {
    super(context);
  }

  public QueueTrackPlayingIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void start() {
    Drawable drawable = getDrawable();
    if (drawable instanceof Animatable) {
      ((Animatable) drawable).start();
    }
  }

  public void stop() {
    Drawable drawable = getDrawable();
    if (drawable instanceof Animatable) {
      ((Animatable) drawable).stop();
    }
  }
}
