/*
 * Icon button showing a white X. render only updates the spoken description from the model, and
 * onEvent forwards clicks as Unit events. The icon and scale type are set once in the constructor,
 * and the shorter constructors go through the mask-based one.
 */
package com.spotify.encore.consumer.elements.clearbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.spotify.encore.consumer.elements.ActionIconUtils;
import com.spotify.encore.consumer.elements.R;
import com.spotify.encore.foundation.spotifyicon.SpotifyIconV2;
import com.spotify.android.glue.internal.StateListAnimatorImageButton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClearButtonView extends StateListAnimatorImageButton implements ClearButton {
    @Override
    public void render(Model model) {
        // The model's context value fills the description's format argument; until the first
        // render the button has no description from here.
        this.setContentDescription(this.getContext().getString(R.string.clear_button_content_description, model.getContentDescContext()));
    }

    @Override
    public void onEvent(final Function1<? super Unit, Unit> event) {
        // Each call replaces the previous listener, so only the latest callback is invoked.
        this.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                event.invoke(Unit.INSTANCE);
            }
        });
    }

    // Falls back to the default attrs and style for the arguments flagged in mask.
    public ClearButtonView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ClearButtonView(Context context) {
        // Mask 6 resets attrs to null and defStyleAttr to 0.
        this(context, null, 0, 6, null);
    }

    public ClearButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ClearButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable iconDrawable = ActionIconUtils.getIconDrawable(context, SpotifyIconV2.X, R.color.encore_accessory_white);
        this.setImageDrawable(iconDrawable);
        // CENTER_INSIDE shows the icon at its own size or shrinks it to fit, never scaling it up.
        this.setScaleType(ScaleType.CENTER_INSIDE);
    }
}
