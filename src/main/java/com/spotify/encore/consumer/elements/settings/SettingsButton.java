/*
 * An image button that implements the Settings element. Its constructors draw a gears icon, tinted
 * with the accessory color, once. After that, render only updates the accessibility text from the
 * model, and onEvent wires clicks to a Unit event. The two shorter constructors delegate to the
 * three-argument one with null attributes and a zero default style.
 */
package com.spotify.encore.consumer.elements.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.spotify.encore.consumer.elements.ActionIconUtils;
import com.spotify.encore.consumer.elements.R;
import com.spotify.encore.foundation.spotifyicon.SpotifyIconV2;
import com.spotify.android.glue.internal.StateListAnimatorImageButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class SettingsButton extends StateListAnimatorImageButton implements Settings {

    public SettingsButton(@NonNull Context context) {
        this(context, null);
    }

    public SettingsButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingsButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageDrawable(
            ActionIconUtils.getIconDrawable(
                context,
                SpotifyIconV2.GEARS,
                R.color.encore_accessory
            )
        );
        // CENTER_INSIDE centers the icon and scales it down only if the button is smaller than the
        // icon, never up.
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    @Override
    public void render(@NotNull Model model) {
        // Only the content description changes per render; the icon stays as the constructor set
        // it.
        setContentDescription(model.getContentDescContext());
    }

    @Override
    public void onEvent(@NonNull Function1<? super Unit, Unit> event) {
        // Each call replaces the previous click listener.
        setOnClickListener(v -> event.invoke(Unit.INSTANCE));
    }
}
