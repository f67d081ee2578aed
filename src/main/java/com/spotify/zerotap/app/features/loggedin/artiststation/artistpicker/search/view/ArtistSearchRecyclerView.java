/*
 * A vertical list of artist search rows that only takes an ArtistSearchAdapter. It passes each row
 * click on as haptic feedback and then to an optional ArtistClickListener. setAdapter must run
 * before getArtistAdapter returns anything but null. The listener is read on each click, so it can
 * be set or replaced at any time.
 */
package com.spotify.zerotap.app.features.loggedin.artiststation.artistpicker.search.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ArtistClickListener;
import unnamed.ArtistSearchAdapter;
import unnamed.Checks;
import unnamed.ajc;
import unnamed.ajg;

public class ArtistSearchRecyclerView extends RecyclerView {
    private ArtistSearchAdapter artistAdapter;
    private ArtistClickListener clickListener;

    public ArtistSearchRecyclerView(Context context) {
        this(context, null);
    }

    public ArtistSearchRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ArtistSearchRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        a(true);
        a((ajg) null);
    }

    @Override
    public void setAdapter(ajc adapter) {
        // The cast below depends on this check turning away any adapter that is not an
        // ArtistSearchAdapter.
        Checks.checkArgument(adapter instanceof ArtistSearchAdapter);
        super.setAdapter(adapter);

        artistAdapter = (ArtistSearchAdapter) adapter;
        artistAdapter.setOnItemClickListener(this::onRowClick);
    }

    private void onRowClick(View view) {
        performHapticFeedback(1);
        notifyClick(view);
    }

    private void notifyClick(View view) {
        // Clicks that arrive before a listener is set still give haptic feedback but go no
        // further.
        if (clickListener != null) {
            clickListener.onArtistClicked(g(view));
        }
    }

    ArtistSearchAdapter getArtistAdapter() {
        return artistAdapter;
    }

    public void setClickListener(ArtistClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
