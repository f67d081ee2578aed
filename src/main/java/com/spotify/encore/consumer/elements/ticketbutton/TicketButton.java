/*
 * Renders a fixed events icon as a clickable image button and reports clicks to one handler. The
 * constructor builds the icon once, at a size from the ticket_button_size dimension unless the
 * layout gives iconSize. render() only sets that icon and the model's content description.
 * onEvent() wraps the handler in a click listener.
 */
package com.spotify.encore.consumer.elements.ticketbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.spotify.encore.consumer.elements.ActionIconUtils;
import com.spotify.encore.consumer.elements.R;
import com.spotify.encore.foundation.spotifyicon.SpotifyIconV2;
import com.spotify.android.glue.internal.StateListAnimatorImageButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TicketButton extends StateListAnimatorImageButton implements Ticket {
    private final Drawable ticket;

    public TicketButton(Context context) {
        this(context, null);
    }

    public TicketButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Intrinsics.checkNotNullParameter(context, "context");
        // The dimension is only the fallback; a layout or style iconSize attribute read next
        // replaces it.
        int iconSize = getResources().getDimensionPixelSize(R.dimen.ticket_button_size);
        final TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.TicketButton, defStyle, 0);
        iconSize = typedArray.getDimensionPixelSize(R.styleable.TicketButton_iconSize, iconSize);
        // The TypedArray must be recycled after use; the size has already been copied out.
        typedArray.recycle();

        ticket = ActionIconUtils.getIconDrawable(
                context, SpotifyIconV2.EVENTS,
                R.color.encore_accessory,
                iconSize
        );
    }

    @Override
    public void render(Model model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Each render sets the same prebuilt drawable, so only the content description depends on
        // the model.
        setImageDrawable(ticket);
        setContentDescription(model.getContentDescription());
    }

    @Override
    public void onEvent(Function1<? super Unit, Unit> event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Each call replaces the previous click listener, so only the latest handler receives
        // clicks.
        setOnClickListener(view -> event.invoke(Unit.INSTANCE));
    }
}
