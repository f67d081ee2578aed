/*
 * A one-line, centred text button labelled with the filters string and styled entirely in its
 * constructor: wrap-content size, a background drawable tinted with a colour state list, a text
 * appearance and padding from dimension resources. onEvent sets a click listener that emits Unit.
 * render only updates the content description from the model's context string. A second onEvent
 * call replaces the earlier listener, since a view holds one click listener.
 */
package com.spotify.encore.consumer.elements.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.encore.consumer.elements.R;
import com.spotify.paste.widgets.internal.StateListAnimatorButton;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FiltersButtonView extends StateListAnimatorButton implements FiltersButton {
    public FiltersButtonView(Context context) {
        // Mask 6 makes both the attribute set and the style attribute fall back to null and 0.
        this(context, null, 0, 6, null);
    }

    public FiltersButtonView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and sets the style attribute to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public FiltersButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackground(ContextCompat.getDrawable(context, R.drawable.filters_button_background));
        ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(context, R.color.encore_findincontext_filter));
        TextViewCompat.setTextAppearance(this, com.spotify.encore.foundation.R.style.TextAppearance_Encore_MestoBold);
        int verticalPadding = getResources().getDimensionPixelSize(R.dimen.filters_button_vertical_padding);
        int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.filters_button_horizontal_padding);
        // Left and right take the horizontal value, top and bottom the vertical one, both as whole
        // pixels.
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        setMaxLines(1);
        setGravity(Gravity.CENTER);
        setText(getResources().getString(R.string.filters_button_text));
    }

    @Override
    public void onEvent(Function1<? super Unit, Unit> event) {
        Intrinsics.checkNotNullParameter(event, "event");
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The button carries no payload, so listeners receive Unit.
                event.invoke(Unit.INSTANCE);
            }
        });
    }

    @Override
    public void render(Model model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The context string fills the format argument of the content-description resource, while
        // the visible text stays the constant label.
        setContentDescription(getResources().getString(R.string.filters_button_content_description, new Object[]{model.getContentDescContext()}));
    }

    // Arguments whose bit is set in the mask fall back to their defaults.
    public FiltersButtonView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
