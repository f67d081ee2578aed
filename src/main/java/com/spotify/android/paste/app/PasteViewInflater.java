/*
 * Supplies an AppCompat view inflater that gives PasteViewFactory the first chance to create each
 * widget. Each typed factory asks createView for its widget's simple name and casts the result to
 * the expected AppCompat class. It falls back to the AppCompat default only when the factory
 * returns null. createView itself forwards unchanged to PasteViewFactory, so that one static call
 * decides which views are replaced.
 */
package com.spotify.android.paste.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatViewInflater;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;

import unnamed.PasteViewFactory;

@Keep
public class PasteViewInflater extends AppCompatViewInflater {
	/**
	 * The cast means PasteViewFactory must return an AppCompatAutoCompleteTextView (or a subclass)
	 * for this name, or inflation fails with ClassCastException; casting null is allowed, so a
	 * null result reaches the fallback.
	 */
	@Override public AppCompatAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attrs) {
		AppCompatAutoCompleteTextView autoCompleteTextView = (AppCompatAutoCompleteTextView) createView(context, "AutoCompleteTextView", attrs);
		if (autoCompleteTextView == null) {
			autoCompleteTextView = super.createAutoCompleteTextView(context, attrs);
		}
		return autoCompleteTextView;
	}

	/**
	 * Names passed to createView are bare tag names such as "Button", not fully qualified class
	 * names, so the factory must match on those exact strings.
	 */
	@Override public AppCompatButton createButton(Context context, AttributeSet attrs) {
		AppCompatButton button = (AppCompatButton) createView(context, "Button", attrs);
		if (button == null) {
			button = super.createButton(context, attrs);
		}
		return button;
	}

	@Override public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
		AppCompatCheckBox checkBox = (AppCompatCheckBox) createView(context, "CheckBox", attrs);
		if (checkBox == null) {
			checkBox = super.createCheckBox(context, attrs);
		}
		return checkBox;
	}

	@Override public AppCompatCheckedTextView createCheckedTextView(Context context, AttributeSet attrs) {
		AppCompatCheckedTextView checkedTextView = (AppCompatCheckedTextView) createView(context, "CheckedTextView", attrs);
		if (checkedTextView == null) {
			checkedTextView = super.createCheckedTextView(context, attrs);
		}
		return checkedTextView;
	}

	/**
	 * Returning null from the factory is the normal way to decline a name; super then builds the
	 * standard AppCompatEditText from the same attrs.
	 */
	@Override public AppCompatEditText createEditText(Context context, AttributeSet attrs) {
		AppCompatEditText editText = (AppCompatEditText) createView(context, "EditText", attrs);
		if (editText == null) {
			editText = super.createEditText(context, attrs);
		}
		return editText;
	}

	@Override public AppCompatImageButton createImageButton(Context context, AttributeSet attrs) {
		AppCompatImageButton imageButton = (AppCompatImageButton) createView(context, "ImageButton", attrs);
		if (imageButton == null) {
			imageButton = super.createImageButton(context, attrs);
		}
		return imageButton;
	}

	@Override public AppCompatImageView createImageView(Context context, AttributeSet attrs) {
		AppCompatImageView imageView = (AppCompatImageView) createView(context, "ImageView", attrs);
		if (imageView == null) {
			imageView = super.createImageView(context, attrs);
		}
		return imageView;
	}

	@Override public AppCompatMultiAutoCompleteTextView createMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
		AppCompatMultiAutoCompleteTextView multiAutoCompleteTextView = (AppCompatMultiAutoCompleteTextView) createView(context, "MultiAutoCompleteTextView", attrs);
		if (multiAutoCompleteTextView == null) {
			multiAutoCompleteTextView = super.createMultiAutoCompleteTextView(context, attrs);
		}
		return multiAutoCompleteTextView;
	}

	@Override public AppCompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
		AppCompatRadioButton radioButton = (AppCompatRadioButton) createView(context, "RadioButton", attrs);
		if (radioButton == null) {
			radioButton = super.createRadioButton(context, attrs);
		}
		return radioButton;
	}

	@Override public AppCompatRatingBar createRatingBar(Context context, AttributeSet attrs) {
		AppCompatRatingBar ratingBar = (AppCompatRatingBar) createView(context, "RatingBar", attrs);
		if (ratingBar == null) {
			ratingBar = super.createRatingBar(context, attrs);
		}
		return ratingBar;
	}

	@Override public AppCompatSeekBar createSeekBar(Context context, AttributeSet attrs) {
		AppCompatSeekBar seekBar = (AppCompatSeekBar) createView(context, "SeekBar", attrs);
		if (seekBar == null) {
			seekBar = super.createSeekBar(context, attrs);
		}
		return seekBar;
	}

	@Override public AppCompatSpinner createSpinner(Context context, AttributeSet attrs) {
		AppCompatSpinner spinner = (AppCompatSpinner) createView(context, "Spinner", attrs);
		if (spinner == null) {
			spinner = super.createSpinner(context, attrs);
		}
		return spinner;
	}

	/**
	 * The factory is consulted before super on every call, so a view it returns is used as is, and
	 * super's own creation never runs for that inflation.
	 */
	@Override public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
		AppCompatTextView textView = (AppCompatTextView) createView(context, "TextView", attrs);
		if (textView == null) {
			textView = super.createTextView(context, attrs);
		}
		return textView;
	}

	@Override public AppCompatToggleButton createToggleButton(Context context, AttributeSet attrs) {
		AppCompatToggleButton toggleButton = (AppCompatToggleButton) createView(context, "ToggleButton", attrs);
		if (toggleButton == null) {
			toggleButton = super.createToggleButton(context, attrs);
		}
		return toggleButton;
	}

	/**
	 * Overrides the AppCompatViewInflater hook that, in the library, handles tag names without a
	 * typed factory and returns null by default; forwarding here lets PasteViewFactory handle
	 * those names too, and the typed methods above reuse it as their first attempt.
	 */
	@Override public View createView(Context context, String name, AttributeSet attrs) {
		return PasteViewFactory.createView(context, name, attrs);
	}
}
