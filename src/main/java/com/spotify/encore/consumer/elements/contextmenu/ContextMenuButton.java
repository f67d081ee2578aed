/*
 * Shows a context-menu icon button that passes clicks to a callback the caller supplies, and takes
 * its enabled state and spoken description from a model. The constructor sets the icon drawable
 * once, sized from the iconSize styled attribute or else from a dimension resource. After that,
 * onEvent installs the click handler and render may be called again and again to update state. The
 * shorter constructors go through the mask-taking constructor, which resets the omitted arguments
 * before the three-argument constructor runs.
 */
package com.spotify.encore.consumer.elements.contextmenu;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.spotify.encore.consumer.elements.ActionIconUtils;
import com.spotify.encore.consumer.elements.R;
import com.spotify.encore.foundation.spotifyicon.SpotifyIconV2;
import com.spotify.android.glue.internal.StateListAnimatorImageButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContextMenuButton extends StateListAnimatorImageButton implements ContextMenu {
    public ContextMenuButton(final Context context) {
        // Mask 6 sets both bits, so the attribute set becomes null and the style attribute becomes
        // 0.
        this(context, null, 0, 6, null);
    }

    public ContextMenuButton(final Context context, final AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and resets only the style attribute to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public ContextMenuButton(
        final Context context,
        final AttributeSet attributeSet,
        final int defaultStyleAttribute
    ) {
        super(context, attributeSet, defaultStyleAttribute);
        // The icon is set only here; render changes the enabled state and content description but
        // never the drawable.
        setImageDrawable(
            ActionIconUtils.getIconDrawable(
                context,
                SpotifyIconV2.MORE_ANDROID,
                R.color.encore_accessory,
                getIconSize(context, attributeSet, defaultStyleAttribute)
            )
        );
    }

    public ContextMenuButton(
        final Context context,
        final AttributeSet attributeSet,
        final int defaultStyleAttribute,
        final int defaultsMask,
        final DefaultConstructorMarker marker
    ) {
        // Bit 2 defaults the attribute set, bit 4 the style attribute.
        this(
            context,
            (defaultsMask & 2) != 0 ? null : attributeSet,
            (defaultsMask & 4) != 0 ? 0 : defaultStyleAttribute
        );
    }

    /**
     * Reads iconSize from the XML attributes and the default style; when neither sets it, the
     * encore_action_button_icon_size dimension is used, so a layout with no iconSize gets that
     * dimension in pixels.
     */
    private int getIconSize(
        final Context context,
        final AttributeSet attributeSet,
        final int defaultStyleAttribute
    ) {
        final int acceptableDiameter = getResources()
            .getDimensionPixelSize(R.dimen.encore_action_button_icon_size);

        final int[] attrs = R.styleable.ContextMenuButton;
        Intrinsics.checkNotNullExpressionValue(attrs, "R.styleable.ContextMenuButton");
        // A defStyleRes of 0 means only the attribute set and the style attribute are consulted.
        final TypedArray typedArray = context.obtainStyledAttributes(
            attributeSet,
            attrs,
            defaultStyleAttribute,
            0
        );
        final int iconSize = typedArray.getDimensionPixelSize(
            R.styleable.ContextMenuButton_iconSize,
            acceptableDiameter
        );

        // The TypedArray must be recycled once it has been read; the value is already held in
        // iconSize, so recycling before the return is safe.
        typedArray.recycle();
        return iconSize;
    }

    @Override
    public void onEvent(final Function1<? super Unit, Unit> event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Each call replaces the earlier listener, so only the latest callback fires.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                event.invoke(Unit.INSTANCE);
            }
        });
    }

    @Override
    public void render(final ContextMenu.Model model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // A disabled button does not turn touches into clicks, so the callback does not run while
        // the model is disabled.
        setEnabled(model.getEnabled());

        final Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // The description is rebuilt from the type and title on every render, so it follows the
        // latest model.
        setContentDescription(
            ContextMenuFormatterKt.formatContentDescription(
                resources,
                model.getType(),
                model.getTitle()
            )
        );
    }
}
