/*
 * A search row that inflates a layout holding a search icon, an edit text and a clear button,
 * fills the parent's width and draws a white search icon at construction. onEvent wires both
 * outgoing events: a clear click emits ClearButtonClicked and then empties the text, and every
 * text change toggles the clear button and emits AfterTextChanged. render optionally replaces the
 * text and sets the hint, content description and clear-button model from one formatted string.
 * Because setText fires the text watcher, clearing and rendering a text also emit AfterTextChanged
 * once listeners are attached.
 */
package com.spotify.encore.consumer.elements.find;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.spotify.encore.consumer.elements.R;
import com.spotify.encore.consumer.elements.clearbutton.ClearButton;
import com.spotify.encore.consumer.elements.clearbutton.ClearButtonView;
import com.spotify.encore.foundation.spotifyicon.SpotifyIconV2;
import com.spotify.paste.spotifyicon.SpotifyIconDrawable;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FindInContextView extends ConstraintLayout implements FindInContext {
    private final ClearButtonView clearButton;
    private final AppCompatEditText editText;
    private final View root;
    private final AppCompatImageView searchIconView;


    public FindInContextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public FindInContextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Arguments whose bit is set in the mask fall back to their defaults.
    public FindInContextView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
    public FindInContextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate with attachToRoot true returns this view itself, so root is this and the lookups
        // below search its children.
        this.root = LayoutInflater.from(context).inflate(R.layout.find_in_context_layout, this, true);
        this.searchIconView = (AppCompatImageView) this.root.findViewById(R.id.search_icon);
        this.editText = (AppCompatEditText) this.root.findViewById(R.id.edit_text);
        this.clearButton = (ClearButtonView) this.root.findViewById(R.id.clear_text_button);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackground(ContextCompat.getDrawable(context, R.drawable.find_in_context_background));
        loadSearchIcon();
    }

    private final void loadSearchIcon() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The icon size is the action-button icon dimension in pixels, kept as a float.
        float iconSize = context.getResources().getDimension(R.dimen.encore_action_button_icon_size);
        int colorId = ContextCompat.getColor(getContext(), com.spotify.encore.foundation.R.color.white);
        SpotifyIconDrawable drawable = new SpotifyIconDrawable(getContext(), SpotifyIconV2.SEARCH, iconSize);
        drawable.setColor(colorId);
        this.searchIconView.setImageDrawable(drawable);
    }

    @Override
    public void onEvent(Function1<? super Events, Unit> event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // setOnClickListener replaces any earlier listener, whereas each onEvent call adds another
        // text watcher alongside the earlier ones.
        this.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                event.invoke(FindInContext.Events.ClearButtonClicked.INSTANCE);
                // Clearing runs after the event, and this setText triggers afterTextChanged, which
                // hides the clear button and emits AfterTextChanged with an empty string.
                FindInContextView.this.editText.setText("");
            }
        });
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is hidden while there is no text.
                FindInContextView.this.clearButton.setVisibility(editable == null || editable.length() == 0 ? 4 : 0);
                // Invisible (4) rather than gone keeps the button's space in the layout; the event
                // carries the whole current text, not the changed range.
                event.invoke(new FindInContext.Events.AfterTextChanged(String.valueOf(editable)));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
    }

    @Override
    public void render(Model model) {
        Intrinsics.checkNotNullParameter(model, "model");
        String text = model.getText();
        // A null text leaves the current input untouched, so render can update the hint without
        // wiping what was typed; a non-null text goes through setText and so also emits
        // AfterTextChanged.
        if (text != null) {
            this.editText.setText(text);
        }
        // One formatted string, the hint resource filled with the model's context, is reused as
        // the field's hint, its content description and the clear button's model.
        String hint = getResources().getString(R.string.find_in_context_edit_text_hint, model.getContentDescContext());
        Intrinsics.checkNotNullExpressionValue(hint, "resources.getString(\n   \u2026tentDescContext\n        )");
        AppCompatEditText appCompatEditText = this.editText;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "editText");
        appCompatEditText.setHint(hint);
        AppCompatEditText appCompatEditText2 = this.editText;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "editText");
        appCompatEditText2.setContentDescription(hint);
        this.clearButton.render(new ClearButton.Model(hint));
    }
}
