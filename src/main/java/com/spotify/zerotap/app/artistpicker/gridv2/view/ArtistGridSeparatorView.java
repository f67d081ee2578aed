/*
 * Draws a full-width horizontal line in a colour from a resource, and every constructor sets its
 * size and margins in code.
 */
package com.spotify.zerotap.app.artistpicker.gridv2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.zerotap.R;

import unnamed.DimensionUtils;

public class ArtistGridSeparatorView extends View {
    public ArtistGridSeparatorView(Context context) {
        super(context);
        initLayoutParams();
    }

    public ArtistGridSeparatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutParams();
    }

    public ArtistGridSeparatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutParams();
    }

    private void initLayoutParams() {
        // The height is 1 run through dpToPx, and setMargins takes left, top, right, bottom, so
        // the line gets 16 on each side, 8 above and 16 below.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DimensionUtils.dpToPx(getContext().getResources(), 1));
        layoutParams.setMargins(DimensionUtils.dpToPx(getContext().getResources(), 16), DimensionUtils.dpToPx(getContext().getResources(), 8),
                DimensionUtils.dpToPx(getContext().getResources(), 16), DimensionUtils.dpToPx(getContext().getResources(), 16));
        setLayoutParams(layoutParams);
        // The line is only the background colour filling the view's bounds.
        setBackgroundResource(R.color.artist_grid_separator);
    }

}
