/*
 * A button whose text color, given as one int, becomes a three-entry ColorStateList: two dimmed
 * copies and the full color, paired by index with the states from StateUtils.
 */
package com.spotify.zerotap.view.uicomponents.buttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import androidx.core.graphics.ColorUtils;
import unnamed.StateUtils;

public final class TextColorDimmingButton extends AppCompatButton {

  public TextColorDimmingButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public TextColorDimmingButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  // Derives dimmed variants of the given color for the non-default button states.
  @Override
  public void setTextColor(int color) {
    // The alpha values come out as (int)(255 * 0.7f) = 178 and (int)(255 * 0.4f) = 102, replacing
    // rather than scaling the color's own alpha; the last entry keeps the color unchanged.
    int[] colorStates = {
      ColorUtils.setAlphaComponent(color, (int) (255 * 0.7f)),
      ColorUtils.setAlphaComponent(color, (int) (255 * 0.4f)),
      color
    };
    ColorStateList colorStateList = new ColorStateList(StateUtils.getStateArray(), colorStates);
    super.setTextColor(colorStateList);
  }
}
