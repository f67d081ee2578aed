/*
 * A centred text button that shows follow state through its activated flag. render sets activated
 * from the model, picks the selected or unselected label and builds the content description
 * through ContentDescriptionHelperKt. The click listener reports the activated flag as it stands
 * at click time, which is the state from the last render, not a toggled one. The view never flips
 * the flag itself, so a new state has to come back through render.
 */
package com.spotify.encore.consumer.elements.follow;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.encore.consumer.elements.R;
import com.spotify.paste.widgets.internal.StateListAnimatorButton;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.widget.TextViewCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FollowButtonView extends StateListAnimatorButton implements FollowButton {
    public FollowButtonView(Context context) {
        // Mask 6 makes both the attribute set and the style attribute fall back to null and 0.
        this(context, null, 0, 6, null);
    }

    public FollowButtonView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public FollowButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackground(ContextCompat.getDrawable(context, R.drawable.encore_element_follow_button_background));
        TextViewCompat.setTextAppearance(this, com.spotify.encore.foundation.R.style.TextAppearance_Encore_MinuetBold);
        // getDimension returns a float that the cast truncates, for example 12.7 pixels becomes
        // 12; the same value pads all four sides.
        int padding = (int) getResources().getDimension(R.dimen.follow_button_padding);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onEvent(Function1<? super Boolean, Unit> event) {
        Intrinsics.checkNotNullParameter(event, "event");
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                event.invoke(FollowButtonView.this.isActivated());
            }
        });
    }

    @Override
    public void render(Model model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Activated is also what the click listener reports, so render is the only place this view
        // stores the follow state.
        setActivated(model.isFollowed());
        setText(model.isFollowed() ? getContext().getText(R.string.follow_button_selected_state_text) : getContext().getText(R.string.follow_button_unselected_state_text));
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        setContentDescription(ContentDescriptionHelperKt.getContentDescription(resources, model.isFollowed(), model.getContentDescContext()));
    }

    // Arguments whose bit is set in the mask fall back to their defaults.
    public FollowButtonView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
