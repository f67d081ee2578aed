package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/**
 * Written for the station picker's preview button (inbox/v2/stationpicker/view/PreviewButton):
 * makes an animated drawable run in a loop. An animated vector is restarted each time it ends,
 * until it is stopped through the returned Animatable; a drawable that loops by itself (an
 * animation list) is returned as it is.
 */
public final class AnimatedVectorLoops {

    private AnimatedVectorLoops() {
    }

    public static Animatable registerAnimatedVectorLoop(Drawable drawable) {
        if (!(drawable instanceof Animatable)) {
            throw new IllegalArgumentException("Not an animated drawable: " + drawable);
        }
        final Loop loop = new Loop((Animatable) drawable);
        AnimatedVectorDrawableCompat.registerAnimationCallback(drawable, new Animatable2Compat.AnimationCallback() {
            @Override
            public void onAnimationEnd(Drawable ended) {
                loop.restart();
            }
        });
        return loop;
    }

    private static final class Loop implements Animatable {
        private final Animatable animatable;
        private boolean looping;

        Loop(Animatable animatable) {
            this.animatable = animatable;
        }

        void restart() {
            if (looping) {
                animatable.start();
            }
        }

        @Override
        public void start() {
            looping = true;
            animatable.start();
        }

        @Override
        public void stop() {
            // Cleared first: stopping an animated vector ends it, and an end must not restart it.
            looping = false;
            animatable.stop();
        }

        @Override
        public boolean isRunning() {
            return animatable.isRunning();
        }
    }
}
