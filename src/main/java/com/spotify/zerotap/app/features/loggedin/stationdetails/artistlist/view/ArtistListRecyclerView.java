/*
 * A horizontal RecyclerView that adds a fixed gap after each item. All three constructors end in
 * one setup step, which installs a left-to-right LinearLayoutManager and an item decoration sized
 * from a dimension resource.
 */
package com.spotify.zerotap.app.features.loggedin.stationdetails.artistlist.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ArtistListRecyclerView extends RecyclerView {
    public ArtistListRecyclerView(Context context) {
        this(context, null);
    }

    public ArtistListRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ArtistListRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Horizontal and not reversed, so item 0 sits at the leading edge and the list scrolls
        // sideways.
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        addSpacingDecoration();
    }

    private void addSpacingDecoration() {
        // The pixel size is read once, at construction, and the decoration below keeps using that
        // value.
        int spacing = getResources().getDimensionPixelSize(2131165589);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, State state) {
                // Only the right offset is set, so every item, including the last, gets the gap on
                // its right and none on its left.
                rect.right = spacing;
            }
        });
    }
}
