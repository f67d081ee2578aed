/*
 * A support-library Transition that animates a TextView's scale between two scenes.
 * captureStartValues and captureEndValues both record the view's horizontal scale under one key.
 * createAnimator reads both maps and drives a ValueAnimator, whose ScaleUpdateListener writes each
 * frame's value to both axes of the end view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.support.transition.Transition;
import android.support.transition.TransitionValues;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

public class FontScaleTransition extends Transition {

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureScale(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureScale(transitionValues);
    }

    private void captureScale(TransitionValues transitionValues) {
        // Views other than TextView get no entry, so createAnimator skips them.
        if (transitionValues.view instanceof TextView) {
            TextView textView = (TextView) transitionValues.view;
            float scaleX = textView.getScaleX();
            transitionValues.values.put("android:textscale:scale", scaleX);
        }
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        Animator animator = null;

        if (startValues != null
                && endValues != null
                && startValues.view instanceof TextView
                && endValues.view instanceof TextView) {

            final TextView view = (TextView) endValues.view;
            final Map<String, Object> startTextValues = startValues.values;
            final Map<String, Object> endTextValues = endValues.values;

            // A missing entry counts as scale 1.0. For example, a start of 1.0 and an end of 1.5
            // yield an animator running from 1.0 to 1.5.
            final float startSize = startTextValues.get("android:textscale:scale") != null
                    ? (float) startTextValues.get("android:textscale:scale") : 1.0f;

            final float endSize = endTextValues.get("android:textscale:scale") != null
                    ? (float) endTextValues.get("android:textscale:scale") : 1.0f;

            // Returning null tells the transition framework there is nothing to animate for this
            // view.
            if (startSize == endSize) {
                return null;
            }

            animator = ValueAnimator.ofFloat(startSize, endSize);
            ((ValueAnimator) animator).addUpdateListener(new ScaleUpdateListener(this, view));
        }

        return animator;
    }
}
