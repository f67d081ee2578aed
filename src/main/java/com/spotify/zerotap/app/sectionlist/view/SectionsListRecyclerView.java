/*
 * A vertical list that creates its own SectionListAdapter and turns row clicks into callbacks
 * carrying the clicked row's item and adapter position. findPositionOfId walks the adapter's items
 * in order and returns the index of the first one whose id matches.
 */
package com.spotify.zerotap.app.sectionlist.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import unnamed.SectionItemListener;
import unnamed.SectionListAdapter;
import unnamed.SectionListItem;

public class SectionsListRecyclerView extends RecyclerView {
    private SectionItemListener listener;

    public SectionsListRecyclerView(Context context) {
        this(context, null);
    }

    public SectionsListRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionsListRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created here, so the cast in getSectionsAdapter holds as long as no other
        // adapter is set later.
        setAdapter(new SectionListAdapter(this::onItemClicked));
    }

    private void onItemClicked(View v) {
        if (listener == null) {
            return;
        }

        int position = getChildAdapterPosition(v);
        // A view that is not bound to an adapter position gives NO_POSITION, and clicks on it are
        // ignored.
        if (position == NO_POSITION) {
            return;
        }
        listener.onItemClicked(getSectionsAdapter().getItem(position).asItem(), position);
    }

    public void setItemListener(SectionItemListener listener) {
        this.listener = listener;
    }

    public SectionListAdapter getSectionsAdapter() {
        return (SectionListAdapter) super.getAdapter();
    }

    public int findPositionOfId(String id) {
        int position = 0;
        for (SectionListItem item : getSectionsAdapter().getItems()) {
            // Both kinds of row are compared by id, so the first row of either kind with that id
            // wins. The method returns -1 when nothing matches, including when the adapter has no
            // items.
            boolean isFound = item.match(
                    sectionItem -> sectionItem.id().equals(id),
                    sectionItem -> sectionItem.id().equals(id));
            if (isFound) {
                return position;
            }
            position++;
        }
        return -1;
    }

    @Override
    public Adapter getAdapter() {
        return getSectionsAdapter();
    }
}
