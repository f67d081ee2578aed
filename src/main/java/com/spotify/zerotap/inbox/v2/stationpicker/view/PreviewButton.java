/*
 * A preview button that switches between a playing look and a stopped look. For playing, it puts
 * an animated indicator at the start of the text, starts the animation and sets the playing label.
 * For stopped, it removes the indicator, stops the animation and sets the stopped label. The
 * constructor loads the drawable, registers it with AnimatedVectorLoops and then calls
 * showStopped, so the fields are set before either show method runs.
 */
package com.spotify.zerotap.inbox.v2.stationpicker.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

import com.spotify.paste.widgets.internal.StateListAnimatorButton;
import com.spotify.zerotap.R;

import unnamed.AnimatedVectorLoops;

public final class PreviewButton extends StateListAnimatorButton {
    public Drawable indicatorDrawable;
    public Animatable indicatorAnimatable;

    public final Drawable createIndicatorDrawable() {
        // If the resource cannot be found, construction fails with IllegalStateException instead
        // of leaving a null indicator.
        Drawable drawable = AppCompatResources.getDrawable(this.getContext(), R.drawable.ic_dj_playing_indicator);
        if (drawable == null) {
            throw new IllegalStateException("Can't find playing indicator drawable resource.");
        } else {
            return drawable;
        }
    }

    private final void setCompoundDrawable(Drawable drawable) {
        // Relative slots put the drawable on the left in left-to-right layouts and on the right in
        // right-to-left layouts.
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    public final void showPlaying() {
        this.setCompoundDrawable(indicatorDrawable);
        this.indicatorAnimatable.start();
        this.setText(R.string.station_picker_preview_playing);
    }

    public final void showStopped() {
        this.setCompoundDrawable(null);
        this.indicatorAnimatable.stop();
        this.setText(R.string.station_picker_preview_stopped);
    }

    public PreviewButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.indicatorDrawable = this.createIndicatorDrawable();
        // showPlaying and showStopped drive the animation through this returned Animatable.
        indicatorAnimatable = AnimatedVectorLoops.registerAnimatedVectorLoop(indicatorDrawable);
        this.showStopped();
    }

    public PreviewButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
