/*
 * Thin horizontal divider for the artist grid: a full-width line one dp high in a translucent
 * white colour, with the same layout setup applied by every constructor.
 */
package com.spotify.zerotap.artistpicker.grid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.encore.foundation.R;

import unnamed.DisplayUnits;

public class ArtistGridSeparatorView extends View {

  public ArtistGridSeparatorView(Context context) {
    super(context);
    setupLayout();
  }

  public ArtistGridSeparatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupLayout();
  }

  public ArtistGridSeparatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupLayout();
  }

  public final void setupLayout() {
    ViewGroup.MarginLayoutParams params =
        new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUnits.dpToPx(
            getContext().getResources(), 1));
    // Margins are given in dp and converted to pixels for the current resources: 16 left and
    // right, 8 above and 16 below.
    params.setMargins(
        DisplayUnits.dpToPx(getContext().getResources(), 16),
        DisplayUnits.dpToPx(getContext().getResources(), 8),
        DisplayUnits.dpToPx(getContext().getResources(), 16),
        DisplayUnits.dpToPx(getContext().getResources(), 16)
    );
    setLayoutParams(params);
    setBackgroundResource(R.color.white_20);
  }
}
