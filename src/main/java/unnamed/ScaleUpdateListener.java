/*
 * Copies each animated value from FontScaleTransition's animator onto a TextView's X and Y scale,
 * so the text grows or shrinks evenly in both directions.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final FontScaleTransition owner;
    final TextView view;

    ScaleUpdateListener(FontScaleTransition owner, TextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((float) animation.getAnimatedValue());
        view.setScaleX(value);
        view.setScaleY(value);
    }
}
