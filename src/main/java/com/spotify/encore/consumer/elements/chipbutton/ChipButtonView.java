/*
 * Text chip button. render sets the label, selected state, text weight and spoken description from
 * the model, and a click forwards a Unit event. The constructor sets what render leaves alone:
 * chip background, wrap-content size, padding, centred text and white text colour. render reads
 * isSelected back after setSelected, so the bold style and the selected description match the
 * model's flag.
 */
package com.spotify.encore.consumer.elements.chipbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.encore.consumer.elements.R;
import com.spotify.paste.widgets.internal.StateListAnimatorButton;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.widget.TextViewCompat;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChipButtonView extends StateListAnimatorButton implements ChipButton {
  @Override
  public void render(Model viewModel) {
    setSelected(viewModel.isSelected());
    setText(viewModel.getLabel());
    int appearance = isSelected() ? com.spotify.encore.foundation.R.style.TextAppearance_Encore_MestoBold : com.spotify.encore.foundation.R.style.TextAppearance_Encore_Mesto;
    // Runs on every render, so a change of selection switches the style both ways.
    TextViewCompat.setTextAppearance(this, appearance);
    // Both strings take the label as their format argument; for example, label Rock yields the
    // selected or unselected description with Rock inserted.
    String contentDescriptionString = isSelected() ? getResources().getString(R.string.chip_selected_content_description, viewModel.getLabel()) : getResources().getString(R.string.chip_unselected_content_description, viewModel.getLabel());
    setContentDescription(contentDescriptionString);
  }

  @Override
  public void onEvent(Function1<? super Unit, Unit> event) {
    // Replaces any earlier listener, so only the latest callback receives clicks.
    this.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        event.invoke(Unit.INSTANCE);
      }
    });
  }

  public ChipButtonView(Context context) {
    // Mask 6 resets attrs to null and defStyleAttr to 0.
    this(context, null, 0, 6, null);
  }

  public ChipButtonView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  public ChipButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Drawable palDrawable = ContextCompat.getDrawable(context, R.drawable.chip_button_background);
    // A parent layout may replace these params.
    this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    this.setBackground(palDrawable);
    // The cast truncates dimensions to whole pixels; for example, 12.6 becomes 12.
    int verticalPadding = (int)this.getResources().getDimension(R.dimen.chip_button_vertical_padding);
    int horizontalPadding = (int)this.getResources().getDimension(R.dimen.chip_button_horizontal_padding);
    // Horizontal padding goes on the left and right, vertical padding on the top and bottom.
    this.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    this.setGravity(Gravity.CENTER);
    int textColor = ContextCompat.getColor(context, com.spotify.encore.foundation.R.color.white);
    this.setTextColor(textColor);
  }

  // Falls back to the default attrs and style for the arguments flagged in mask.
  public ChipButtonView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }
}
