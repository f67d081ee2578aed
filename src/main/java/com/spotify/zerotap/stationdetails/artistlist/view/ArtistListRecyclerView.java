/*
 * Builds a horizontally scrolling list that configures itself when constructed, installing a
 * left-to-right LinearLayoutManager and a decoration that leaves a fixed gap after each item.
 */
package com.spotify.zerotap.stationdetails.artistlist.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StationDetailsDimens;

public class ArtistListRecyclerView extends RecyclerView {

    public ArtistListRecyclerView(final Context context, final AttributeSet attrs) {
        // Passes -1 as the default style attribute; both constructors end in setupLayout.
        this(context, attrs, -1);
    }

    public ArtistListRecyclerView(final Context context, final AttributeSet attrs, final int style) {
        super(context, attrs, style);

          setupLayout();
    }

    public final void addSpacingDecoration() {
        final int spacing = getResources().getDimensionPixelSize(StationDetailsDimens.artistSpacing);
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(
                    final Rect outRect,
                    final View view,
                    final RecyclerView parent,
                    final RecyclerView.State state) {
                // Only the right inset is set, so even the last item gets the gap; each extra
                // addSpacingDecoration call adds another decoration whose inset is summed with
                // this one.
                outRect.right = spacing;
            }
        });
    }

    public final void setupLayout() {
        setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        addSpacingDecoration();
    }
}
