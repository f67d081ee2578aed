/*
 * A thin horizontal divider. Each constructor calls setupLayout, which gives the view the full
 * parent width, a height of 1dp, margins of 16dp left and right, 8dp above and 16dp below, and the
 * white_20 color as background.
 */
package com.spotify.zerotap.artistpicker.gridv2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.encore.foundation.R;

import unnamed.ViewUtils;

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
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewUtils.dpToPx(getContext().getResources(), 1));
        // Margins follow the setMargins order of left, top, right, bottom, and each is converted
        // from dp to pixels for the current display.
        lp.setMargins(ViewUtils.dpToPx(getContext().getResources(), 16), ViewUtils.dpToPx(getContext().getResources(), 8),
                ViewUtils.dpToPx(getContext().getResources(), 16), ViewUtils.dpToPx(getContext().getResources(), 16));
        setLayoutParams(lp);
        setBackgroundResource(R.color.white_20);
    }
}
