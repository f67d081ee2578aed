/*
 * Text action button whose look is set by subclasses through four abstract resource ids, where -1
 * means unset. The constructors only store the attribute set and default style. The size and look
 * are applied later by initButton, which reads the size from XML, or by setButtonSize. Sizing sets
 * the height and horizontal padding. Appearance sets the background tint, the text style and the
 * text colour. render sets the label, and onEvent turns each click into a Unit event.
 */
package com.spotify.encore.consumer.elements.actionbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.spotify.encore.foundation.R;
import com.spotify.paste.widgets.internal.StateListAnimatorButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ActionButtonView extends StateListAnimatorButton implements ActionButton {
	@Override
	public void
	onEvent(@NonNull Function1<? super Unit, Unit> event) {
		// Replaces any earlier click listener, so only the latest handler receives clicks.
		setOnClickListener(v -> event.invoke(Unit.INSTANCE));
	}

	/**
	 * Kept so that initButton can read styled attributes after construction, not in the
	 * constructor.
	 */
	private final @Nullable AttributeSet attrs;
	private final int defStyleAttr;

	/**
	 * Resource id of a text colour state list, or -1 if the subclass uses getTextColorAttr
	 * instead.
	 */
	public abstract int getTextTintList$libs_encore_consumer_elements();

	public abstract int getTextColorAttr$libs_encore_consumer_elements();

	public abstract int getActionButtonBackground$libs_encore_consumer_elements();

	public abstract int getBtnTintList$libs_encore_consumer_elements();

	public ActionButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		this.attrs = attrs;
		this.defStyleAttr = defStyleAttr;

	}

	public ActionButtonView(@NonNull Context context) {
		// Chains to the two-argument constructor with no attributes, which then passes 0 as the
		// default style.
		this(context, null);
	}

	public ActionButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@Override
	public void render(String model) {
		setText(model);
	}

	/**
	 * Needs the subclass getters, because it loads the background drawable and later the tint and
	 * colour resources from them.
	 */
	public final void initButton$libs_encore_consumer_elements() {
		setGravity(Gravity.CENTER);
		setSingleLine(true);
		setBackground(AppCompatResources.getDrawable(getContext(), getActionButtonBackground$libs_encore_consumer_elements()));

		ButtonSize defaultButtonSize = ButtonSize.LARGE;

		// The actionButtonSize attribute holds a ButtonSize ordinal. When it is absent, the
		// default is LARGE's ordinal, so the button is LARGE.
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
				com.spotify.encore.consumer.elements.R.styleable.ActionButton, defStyleAttr, 0);
		ButtonSize size = ButtonSize.values()[
				typedArray.getInt(com.spotify.encore.consumer.elements.R.styleable.ActionButton_actionButtonSize,
						defaultButtonSize.ordinal())];
		// The TypedArray is recycled only after the size has been read from it.
		typedArray.recycle();

		setButtonSize(size);

	}

	/**
	 * Public so the size can be changed after init; dimensions and appearance are both redone for
	 * the new size.
	 */
	public final void setButtonSize(ButtonSize size) {
		setDimensions(size);
		setAppearance(size);
	}

	private void setAppearance(ButtonSize size) {
		// The background tint is applied only when a tint list id is set; otherwise the background
		// drawable keeps its own colours.
		if (getBtnTintList$libs_encore_consumer_elements() != -1)
			ViewCompat.setBackgroundTintList(this, AppCompatResources.getColorStateList(
					getContext(), getBtnTintList$libs_encore_consumer_elements()));

		// LARGE uses the Ballad bold style and any other size uses Mesto bold. The style is
		// applied before the text colour so that the colour below overrides the style's colour.
		TextViewCompat.setTextAppearance(this, size == ButtonSize.LARGE ? R.style.TextAppearance_Encore_BalladBold : R.style.TextAppearance_Encore_MestoBold);
		// A tint list takes priority. Otherwise the theme attribute is resolved, with references
		// followed, to a raw colour int. If neither is set, the call throws.
		if (getTextTintList$libs_encore_consumer_elements() != -1)
			setTextColor(AppCompatResources.getColorStateList(getContext(), getTextTintList$libs_encore_consumer_elements()));
		else if (getTextColorAttr$libs_encore_consumer_elements() != -1) {
			TypedValue typedValue = new TypedValue();
			getContext().getTheme().resolveAttribute(
					getTextColorAttr$libs_encore_consumer_elements(), typedValue,
					true);
			setTextColor(typedValue.data);
		} else {
			throw new IllegalStateException("Either textTintList or textColorAttr must be defined");
		}
	}

	private void setDimensions(ButtonSize buttonSize) {
		int height = getContext().getResources().getDimensionPixelSize(
				buttonSize == ButtonSize.LARGE
						? com.spotify.encore.consumer.elements.R.dimen.encore_action_button_height_large
						: com.spotify.encore.consumer.elements.R.dimen.encore_action_button_height_small
		);

		// Only horizontal padding depends on size; vertical padding is always zero so the fixed
		// height alone sets the button's height.
		int paddingHorizontal = getContext().getResources().getDimensionPixelSize(
				buttonSize == ButtonSize.LARGE
						? com.spotify.encore.consumer.elements.R.dimen.encore_action_button_horizontal_padding_large
						: com.spotify.encore.consumer.elements.R.dimen.encore_action_button_horizontal_padding_small
		);

		int paddingVertical = 0;
		setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

		// Sets WRAP_CONTENT width and the size-specific height, keeping any existing layout
		// params.
		ViewGroup.LayoutParams params = getLayoutParams();
		if (params == null) {
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
		} else {
			params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			params.height = height;
		}
		setLayoutParams(params);
	}
}
