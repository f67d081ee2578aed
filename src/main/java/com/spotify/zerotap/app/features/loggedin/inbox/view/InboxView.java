/*
 * Inflates the inbox layout into itself and shows one of three states picked by the InboxViewModel
 * given to bindState: loading, error with a retry button, or the item list with an empty
 * placeholder. bind attaches the retry, toolbar and adapter listeners, and unbind detaches the
 * toolbar and adapter ones and dismisses any snackbar. setItemCallback routes item taps to the
 * adapter. Every constructor runs init, so the child views and adapter exist as soon as
 * construction finishes.
 */
package com.spotify.zerotap.app.features.loggedin.inbox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Preconditions;
import com.spotify.zerotap.R;

import unnamed.InboxAdapter;
import unnamed.InboxViewModel;
import unnamed.ItemCallback;
import unnamed.DimensionUtils;
import unnamed.SnackbarUtils;

public class InboxView extends ConstraintLayout {

  private View loadingView;
  private Button retryButton;
  private View emptyView;
  private Toolbar toolbar;
  private InboxAdapter adapter;

  private Snackbar snackbar;

  public InboxView(Context context) {
    super(context);
    init();
  }

  public InboxView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public InboxView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * requireViewById throws if an id is absent from the inflated layout, so a missing child fails
   * at construction rather than later as a null.
   */
  private void init() {
    inflate(getContext(), R.layout.inbox, this);
    loadingView = ViewCompat.requireViewById(this, R.id.inbox_loading);
    retryButton = (Button) ViewCompat.requireViewById(this, R.id.inbox_retry_button);
    emptyView = ViewCompat.requireViewById(this, R.id.inbox_empty_view);

    toolbar = (Toolbar) ViewCompat.requireViewById(this, R.id.inbox_toolbar);
    DimensionUtils.applyInsets(Preconditions.checkNotNull(toolbar));

    adapter = new InboxAdapter();

    RecyclerView inboxView = (RecyclerView) ViewCompat.requireViewById(this, R.id.inbox_recyclerview);
    // Passing null to setItemAnimator turns off RecyclerView's add, remove and change animations,
    // so new item lists appear without animation.
    inboxView.setItemAnimator(null);
    inboxView.setAdapter(adapter);
  }

  public void bind(ClickActions clickActions, InboxAdapter.Listener listener) {
    retryButton.setOnClickListener(clickActions.retryClickListener());
    toolbar.setOnClickListener(clickActions.toolbarClickListener());
    adapter.setListener(listener);
  }


  public void showSnackbar() {
    // A new snackbar is built only when there is none yet or the last one is no longer on screen,
    // so repeated calls while one is visible do not stack them.
    if (snackbar == null || !snackbar.isShown()) {
      snackbar = Snackbar.make(this, R.string.unplayable_tack,
          SnackbarUtils.DURATION);
      SnackbarUtils.applyStyle(snackbar);
      snackbar.show();
    }
  }

  public void setItemCallback(ItemCallback<String, Integer> callback) {
    adapter.setItemCallback(callback);
  }

  public void bindState(InboxViewModel viewModel) {
    // onState invokes exactly one of the three callbacks for the current state; the content
    // callback also receives the view model so showItems can read its items.
    viewModel.onState(this::showError, this::showLoading, t -> showItems(viewModel, t));
  }

  private void showError(InboxViewModel.ErrorState errorState) {
    emptyView.setVisibility(GONE);
    loadingView.setVisibility(GONE);
    retryButton.setVisibility(VISIBLE);
  }

  private void showLoading(InboxViewModel.LoadingState loadingState) {
    emptyView.setVisibility(GONE);
    loadingView.setVisibility(VISIBLE);
    retryButton.setVisibility(GONE);
  }

  /**
   * Each state method sets all three of the empty, loading and retry views, so switching between
   * states never leaves a view from the previous state visible.
   */
  private void showItems(InboxViewModel viewModel, InboxViewModel.ContentState contentState) {
    loadingView.setVisibility(GONE);
    retryButton.setVisibility(GONE);
    // An empty list shows the placeholder. The adapter is given the empty list, so no old items
    // remain.
    if (viewModel.content().items().isEmpty()) {
      emptyView.setVisibility(VISIBLE);
      adapter.setItems(viewModel.content().items());
    } else {
      emptyView.setVisibility(GONE);
      adapter.setItems(viewModel.content().items());
    }
  }

  /**
   * snackbar is null when showSnackbar was never called, hence the check before dismissing.
   */
  public void unbind() {
    toolbar.setOnClickListener(null);
    if (snackbar != null) {
      snackbar.dismiss();
    }
    adapter.setListener(null);
  }

  public interface ClickActions {
    OnClickListener retryClickListener();

    OnClickListener toolbarClickListener();
  }
}
