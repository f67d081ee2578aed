/*
 * A search results panel that picks one of three separately inflated template layouts, for
 * results, empty and error, each time showState receives a state. Each state variant first
 * replaces the items in the list's adapter, and the results variant also updates the message text.
 * switchToLayout does its constraint and Fade work only when the chosen template differs from the
 * one recorded in the view's tag. setAdapter must be called before showState, because
 * showSearchResults reads the adapter back from the recycler view.
 */
package com.spotify.zerotap.app.features.loggedin.artiststation.artistpicker.search.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.transition.Fade;
import android.support.transition.Transition;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.spotify.zerotap.R;

import unnamed.ArtistClickListener;
import unnamed.ArtistSearchAdapter;
import unnamed.ArtistSearchResult;
import unnamed.ArtistSearchState;
import unnamed.cj;
import unnamed.kj;

public class ArtistSearchResultsView extends ConstraintLayout {
    private ArtistSearchRecyclerView recyclerView;
    private TextView messageText;

    private ConstraintLayout resultsLayout;
    private ConstraintLayout emptyLayout;
    private ConstraintLayout errorLayout;

    public ArtistSearchResultsView(Context context) {
        this(context, null);
    }

    public ArtistSearchResultsView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ArtistSearchResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_artist_search_results, this);

        inflateStateLayouts();

        recyclerView = findViewById(R.id.search_results_recycler);
        messageText = findViewById(R.id.search_results_message_text);
    }

    private void inflateStateLayouts() {
        // The templates are inflated with no parent, so they are never attached to this view and
        // serve only as references for switchToLayout.
        resultsLayout = (ConstraintLayout) inflate(getContext(), R.layout.viewstate_artist_search_results, null);
        emptyLayout = (ConstraintLayout) inflate(getContext(), R.layout.viewstate_artist_search_empty, null);
        errorLayout = (ConstraintLayout) inflate(getContext(), R.layout.viewstate_artist_search_error, null);

        // The tag holds the id of the layout whose constraints are currently applied.
        setTag(resultsLayout.getId());
    }

    public void setAdapter(ArtistSearchAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Every variant resets the adapter's items before it switches layouts, and the results and
     * empty variants both pass an empty list.
     */
    public void showState(ArtistSearchState state) {
        state.match(
                resultsState -> {
                    showSearchResults(ImmutableList.of());
                    setMessage(resultsState.message());
                    switchToLayout(resultsLayout);
                },
                emptyState -> {
                    showSearchResults(ImmutableList.of());
                    switchToLayout(emptyLayout);
                },
                errorState -> {
                    showSearchResults(errorState.items());
                    switchToLayout(errorLayout);
                }
        );
    }

    private void showSearchResults(ImmutableList<ArtistSearchResult> items) {
        recyclerView.getArtistAdapter().setItems(items);
    }

    private void setMessage(String message) {
        messageText.setText(message);
    }

    private void switchToLayout(ConstraintLayout layout) {
        // The tag set in inflateStateLayouts is unboxed and compared with the requested template's
        // id. For example, two empty states in a row make the second call return here with no
        // transition.
        if (layout.getId() == (Integer) getTag()) {
            return;
        }
        // The tag is updated before the constraint work below, so a later call with the same
        // template does nothing.
        setTag(layout.getId());

        cj constraintSet = new cj();
        constraintSet.a(layout);

        Transition transition = new Fade();
        transition.a(200L);

        kj.a(this, transition);

        constraintSet.b(this);
    }

    public void setClickListener(ArtistClickListener clickListener) {
        recyclerView.setClickListener(clickListener);
    }

    public ArtistSearchRecyclerView getRecyclerView() {
        return recyclerView;
    }
}
