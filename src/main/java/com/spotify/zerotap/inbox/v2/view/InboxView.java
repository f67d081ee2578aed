/*
 * An inbox screen that shows loading, error, empty or content states by applying one of four
 * ConstraintSets. The constructor builds these sets from the inflated layout. It hands messages to
 * the adapter only in the content state. It keeps at most one visible snackbar and routes retry
 * clicks to a Kotlin function through RetryClickListener. reset dismisses the snackbar and clears
 * both the retry handler and the adapter.
 */
package com.spotify.zerotap.inbox.v2.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.spotify.zerotap.R;
import com.spotify.zerotap.inbox.v2.view.recycler.InboxMessageAdapter;
import com.spotify.zerotap.managestations.ui.RecyclerViewsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.InboxViewState;
import unnamed.SnackbarUtils;

public final class InboxView extends ConstraintLayout {
    public Button retryButton;
    public RecyclerView messagesList;
    public ConstraintSet errorState;
    public ConstraintSet loadingState;
    public ConstraintSet contentState;
    public ConstraintSet emptyState;

    /**
     * The last snackbar created; kept so showSnackbar can skip while it is shown and reset can
     * dismiss it.
     */
    public Snackbar snackbar;

    /**
     * Kept in step with messagesList through setAdapter.
     */
    public InboxMessageAdapter adapter;

    /**
     * For example, Content with an empty list applies emptyState and leaves the adapter's previous
     * list as it was. Content with messages applies contentState first, then submits the list.
     */
    public final void render(InboxViewState model) {
        if (model instanceof InboxViewState.Loading) {
            this.loadingState.applyTo(this);
        } else if (model instanceof InboxViewState.Failure) {
            this.errorState.applyTo(this);
        } else if (model instanceof InboxViewState.Content) {
            InboxViewState.Content content = (InboxViewState.Content) model;
            if (content.getMessages().isEmpty()) {
                this.emptyState.applyTo(this);
            } else {
                this.contentState.applyTo(this);
                // An adapter must be set before content with messages is rendered, including after
                // reset clears it.
                this.adapter.submitList(content.getMessages());
            }
        } else {
            // Any other InboxViewState subtype fails loudly, like an exhaustive Kotlin when.
            throw new NoWhenBranchMatchedException();
        }
    }

    public final void reset() {
        Snackbar current = this.snackbar;
        if (current != null) {
            current.dismiss();
        }

        // Passing null installs a wrapper that ignores clicks, rather than removing the click
        // listener.
        this.setOnRetryClickedListener(null);
        this.setAdapter(null);
    }

    @SuppressLint({"WrongConstant"})
    public final void showSnackbar() {
        Snackbar current = this.snackbar;
        if (current != null) {
            // Don't stack a second snackbar over one that is still showing
            if (current.isShown()) {
                return;
            }
        }

        // The lint suppression on this method covers the duration argument taken from
        // SnackbarUtils.
        Snackbar created = Snackbar.make(this, R.string.inbox_snackbar_message, SnackbarUtils.DURATION);
        SnackbarUtils.applyStyle(created);
        created.show();
        // Stored after show, so the next call sees isShown and returns early.
        this.snackbar = created;
    }

    public final InboxMessageAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(InboxMessageAdapter value) {
        this.adapter = value;
        this.messagesList.setAdapter(value);
    }

    public final void setOnRetryClickedListener(Function0<Unit> listener) {
        // Each call wraps the function in a new RetryClickListener, replacing the previous one.
        this.retryButton.setOnClickListener(new RetryClickListener(listener));
    }

    public InboxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        ViewGroup.inflate(context, R.layout.inbox_view, this);

        this.retryButton = ViewCompat.requireViewById(this, R.id.inbox_retry_button);

        this.messagesList = ViewCompat.requireViewById(this, R.id.inbox_messages_list);
        RecyclerViewsKt.prepareRecyclerView(this.messagesList);

        // One constraint set per screen state, toggling which views are visible
        ConstraintSet constraints = new ConstraintSet();
        // Cloning reads the constraints of the inflated children, so this must follow inflate.
        constraints.clone(this);
        constraints.setVisibility(R.id.inbox_status_view, View.GONE);
        constraints.setVisibility(R.id.inbox_messages_list, View.GONE);
        constraints.setVisibility(R.id.inbox_retry_button, View.VISIBLE);
        constraints.setVisibility(R.id.inbox_empty_view, View.GONE);
        this.errorState = constraints;

        constraints = new ConstraintSet();
        // Loading copies error, then hides retry and shows status, so list, retry and empty view
        // are all GONE.
        constraints.clone(this.errorState);
        constraints.setVisibility(R.id.inbox_retry_button, View.GONE);
        constraints.setVisibility(R.id.inbox_status_view, View.VISIBLE);
        this.loadingState = constraints;

        constraints = new ConstraintSet();
        // Content starts again from the layout, not from error, with only the message list
        // visible.
        constraints.clone(this);
        constraints.setVisibility(R.id.inbox_messages_list, View.VISIBLE);
        constraints.setVisibility(R.id.inbox_empty_view, View.GONE);
        constraints.setVisibility(R.id.inbox_retry_button, View.GONE);
        constraints.setVisibility(R.id.inbox_status_view, View.GONE);
        this.contentState = constraints;

        constraints = new ConstraintSet();
        // Empty copies content, then swaps the list for the empty view, while status and retry
        // stay GONE.
        constraints.clone(this.contentState);
        constraints.setVisibility(R.id.inbox_empty_view, View.VISIBLE);
        constraints.setVisibility(R.id.inbox_messages_list, View.GONE);
        this.emptyState = constraints;
    }

    public InboxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
