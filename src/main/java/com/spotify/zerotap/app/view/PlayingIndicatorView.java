/*
 * Image view that shows an animated playing-indicator drawable and lets callers start and stop it.
 * Every constructor loads the drawable, sets it as the image and keeps it as an Animatable.
 * startAnimation and stopAnimation therefore act on the drawable set at construction.
 */
package com.spotify.zerotap.app.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;

import com.spotify.zerotap.R;

public class PlayingIndicatorView extends AppCompatImageView {
    private Animatable animatable;

    public PlayingIndicatorView(Context context) {
        super(context);

        initAnimatable();
    }

    public PlayingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAnimatable();
    }

    public PlayingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAnimatable();
    }

    private void initAnimatable() {
        Drawable playingIndicator = loadIndicatorDrawable();
        setImageDrawable(playingIndicator);
        // The cast throws ClassCastException if the loaded drawable does not implement Animatable.
        animatable = (Animatable) playingIndicator;
    }

    public void startAnimation() {
        animatable.start();
    }

    public void stopAnimation() {
        animatable.stop();
    }

    private Drawable loadIndicatorDrawable() {
        Drawable playingIndicator = AppCompatResources.getDrawable(getContext(), R.drawable.ic_dj_playing_indicator);
        // AppCompatResources.getDrawable can return null. Failing here stops the view from being
        // built with a null animatable that later start or stop calls would dereference.
        if (playingIndicator == null) {
            throw new NullPointerException();
        }
        return playingIndicator;
    }
}
