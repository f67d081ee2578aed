/*
 * Image button that shows an animated add or added icon and reports clicks with the current state.
 * render stores the model, rebuilds the icon and updates the content description. Until the first
 * render, the button shows the default ADD model's icon without animation and has no content
 * description. Click events read the stored model when the click happens, so they carry the state
 * from the latest render.
 */
package com.spotify.encore.consumer.elements.addtobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.spotify.encore.consumer.elements.R;
import com.spotify.android.glue.internal.StateListAnimatorImageButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddToButtonView extends StateListAnimatorImageButton implements AddToButton {

    /**
     * Default state is ADD, not animated, with no item or context details.
     */
    private AddToButtonModel model = new AddToButtonModel(AddToButtonState.ADD, false, null, null);

    private void updateContentDescription() {
        CharSequence addContentDescription;
        // The detailed text is used only when both item and context are non-null. For example,
        // ADDED with an item but a null context falls to the plain added text. model.getContext()
        // is a model field, unlike the view's getContext().
        if (model.getState() == AddToButtonState.ADD && model.getItem() != null && model.getContext() != null) {
            addContentDescription = getContext().getString(R.string.add_to_button_content_description_with_details_add, model.getItem(), model.getContext());
        } else if (model.getState() == AddToButtonState.ADD) {
            addContentDescription = getContext().getString(R.string.add_to_button_content_description_add);
        } else if (model.getState() == AddToButtonState.ADDED && model.getItem() != null && model.getContext() != null) {
            addContentDescription = getContext().getString(R.string.add_to_button_content_description_with_details_added, model.getItem(), model.getContext());
        } else {
            addContentDescription = getContext().getString(R.string.add_to_button_content_description_added);
        }
        setContentDescription(addContentDescription);
    }

    private void updateDrawable() {
        // Each call makes a new drawable, so the animation restarts from its first frame.
        LottieDrawable drawable = AddToButtonDrawables.INSTANCE.createDrawable(getContext(), model.getState());
        setImageDrawable(drawable);

        if ( model.getAnimate() ) {
            drawable.playAnimation();
        } else {
            // Without animation, jump straight to the final frame.
            drawable.setFrame((int) drawable.getMaxFrame());
        }
    }

    @Override
    public void onEvent(@NonNull Function1<? super AddToButtonEvent, Unit> event) {
        // Calls super directly and replaces any earlier listener. The event carries this view and
        // the state stored when the click happens.
        super.setOnClickListener(v -> event.invoke(new AddToButtonEvent(this, model.getState())));
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        super.setOnClickListener(l);
    }

    public AddToButtonView(@NonNull Context context) {
        this(context, null);
    }

    public AddToButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddToButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setScaleType(ScaleType.CENTER_INSIDE);

        // Shows the default model's icon right away, so the button is not empty before render.
        updateDrawable();
    }

    @Override
    public void render(AddToButtonModel model) {
        this.model = model;

        // The icon is redrawn on every render, so the animate flag replays the animation even when
        // the state is unchanged.
        updateDrawable();
        updateContentDescription();
    }
}
