/*
 * Shows artist search results, an empty state or an error state by animating its own constraints
 * toward one of three layouts inflated once as templates. bindState lets the ArtistSearchState
 * call one of three handlers, and each sets the adapter's items and fades to the matching layout.
 * The view's tag holds the id of the layout last applied, starting at the results layout, so
 * repeating the same state runs no transition.
 */
package com.spotify.zerotap.app.artistpicker.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.common.collect.ImmutableList;
import com.spotify.zerotap.R;

import unnamed.ArtistItem;
import unnamed.ArtistSearchAdapter;
import unnamed.ArtistSearchState;
import unnamed.ItemClickListener;

public class ArtistSearchResultsView extends ConstraintLayout {
  private ConstraintLayout resultsLayout;
  private ConstraintLayout emptyLayout;
  private ConstraintLayout errorLayout;

  private ArtistSearchRecyclerView recyclerView;
  private TextView messageView;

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
    // bindAdapter and setResults need the recycler view found here, so this inflate must come
    // first.
    inflate(getContext(), R.layout.artist_search_results_view, this);
    inflateStates();
    recyclerView = findViewById(R.id.artist_search_results_list);
    messageView = findViewById(R.id.message);
  }

  private void inflateStates() {
    // These layouts have no parent and are never added to the view; they serve only as constraint
    // templates for transitionTo.
    resultsLayout = (ConstraintLayout) inflate(getContext(), R.layout.artist_search_results, null);
    emptyLayout = (ConstraintLayout) inflate(getContext(), R.layout.artist_search_empty, null);
    errorLayout = (ConstraintLayout) inflate(getContext(), R.layout.artist_search_error, null);
    // The tag starts at the results layout id, so a first showResults updates the list and message
    // without a fade.
    setTag(resultsLayout.getId());
  }

  public void bindAdapter(ArtistSearchAdapter adapter) {
    recyclerView.setAdapter(adapter);
  }

  public void bindState(ArtistSearchState state) {
    state.bind(this::showResults, this::showEmpty, this::showError);
  }

  /**
   * The results handler clears the list and shows the state's message; the error handler is the
   * one that loads items, from error.getItems().
   */
  private void showResults(ArtistSearchState.Results results) {
    setResults(ImmutableList.of());
    setMessage(results.getMessage());
    transitionTo(resultsLayout);
  }

  private void showEmpty(ArtistSearchState.Empty empty) {
    setResults(ImmutableList.of());
    transitionTo(emptyLayout);
  }

  private void showError(ArtistSearchState.Error error) {
    setResults(error.getItems());
    transitionTo(errorLayout);
  }

  private void setResults(ImmutableList<ArtistItem> results) {
    // Goes through the recycler's stored adapter, so bindAdapter must have been called first.
    recyclerView.getSearchAdapter().setResults(results);
  }

  private void setMessage(String message) {
    messageView.setText(message);
  }

  private void transitionTo(ConstraintLayout state) {
    // The tag holds a boxed Integer layout id, which the cast unboxes for comparison.
    if (state.getId() == (int) getTag()) {
      return;
    }

    setTag(state.getId());

    // clone copies each template child's constraints by id, so applying them here only affects
    // children of this view whose ids match; the change fades over 200 ms.
    ConstraintSet target = new ConstraintSet();
    target.clone(state);
    Transition transition = new Fade();
    transition.setDuration(200L);
    TransitionManager.beginDelayedTransition(this, transition);
    target.applyTo(this);
  }

  public void setItemClickListener(ItemClickListener clickListener) {
    recyclerView.setItemClickListener(clickListener);
  }

  public ArtistSearchRecyclerView getRecyclerView() {
    return recyclerView;
  }
}
