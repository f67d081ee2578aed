package com.spotify.zerotap.inbox.v2.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.spotify.zerotap.inbox.v2.view.recycler.InboxMessageAdapter;

import kotlin.NoWhenBranchMatchedException;

import unnamed.Action0;
import unnamed.ConstraintSnapshot;
import unnamed.InboxIds;
import unnamed.InboxLayouts;
import unnamed.InboxModel;
import unnamed.InboxStrings;
import unnamed.NoResult;
import unnamed.RecyclerViewDefaults;
import unnamed.SnackbarStyler;
import unnamed.ViewLookup;

public final class InboxView extends ConstraintLayout {
    public Button retryButton;
    public RecyclerView messagesList;
    public ConstraintSnapshot errorState;
    public ConstraintSnapshot loadingState;
    public ConstraintSnapshot contentState;
    public ConstraintSnapshot emptyState;

    public Snackbar snackbar;

    public InboxMessageAdapter adapter;

    /**
     * Precondition: an adapter is set before a non-empty Content is rendered.
     */
    public final void render(InboxModel model) {
        if (model instanceof InboxModel.Loading) {
            this.loadingState.applyTo(this);
        } else if (model instanceof InboxModel.Failure) {
            this.errorState.applyTo(this);
        } else if (model instanceof InboxModel.Content) {
            InboxModel.Content content = (InboxModel.Content) model;
            // An empty list switches to the empty state without submitting, so the adapter keeps
            // its previous list.
            if (content.getMessages().isEmpty()) {
                this.emptyState.applyTo(this);
            } else {
                this.contentState.applyTo(this);
                InboxMessageAdapter messageAdapter = this.adapter;
                messageAdapter.submitList(content.getMessages());
            }
        } else {
            // Only Loading, Failure and Content are handled; any other model type throws.
            throw new NoWhenBranchMatchedException();
        }
    }

    public final void reset() {
        Snackbar current = this.snackbar;
        if (current != null) {
            current.s();
        }

        // Passing null still installs a RetryClickListener, whose clicks then do nothing.
        this.setOnRetryClickedListener(null);
        // Detaching the adapter clears it from both the field and the RecyclerView.
        this.setAdapter$apps_zerotap_features_inbox(null);
    }

    /**
     * Suppressed because the duration passed is not one of Snackbar's own annotated duration
     * constants.
     */
    @SuppressLint({"WrongConstant"})
    public final void showSnackbar() {
        Snackbar current = this.snackbar;
        if (current != null) {
            // Don't stack a second snackbar over one that is still showing
            if (current.G()) {
                return;
            }
        }

        Snackbar created = Snackbar.make(this, InboxStrings.snackbar_message, SnackbarStyler.DURATION);
        SnackbarStyler.applyStyle(created);
        created.Q();
        // Kept so the next call can check the snackbar already on screen before showing another.
        this.snackbar = created;
    }

    public final InboxMessageAdapter getAdapter$apps_zerotap_features_inbox() {
        return this.adapter;
    }

    public final void setAdapter$apps_zerotap_features_inbox(InboxMessageAdapter value) {
        this.adapter = value;
        this.messagesList.setAdapter(value);
    }

    public final void setOnRetryClickedListener(Action0<NoResult> listener) {
        // A new wrapper replaces any earlier listener on the button.
        this.retryButton.setOnClickListener(new RetryClickListener(listener));
    }

    public InboxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflation must precede the lookups and the cloneLayout calls below, which read the
        // inflated children.
        ViewGroup.inflate(context, InboxLayouts.inbox_view, this);

        View view = ViewLookup.requireViewById(this, InboxIds.inbox_retry_button);
        this.retryButton = (Button) view;

        view = ViewLookup.requireViewById(this, InboxIds.inbox_messages_list);
        this.messagesList = (RecyclerView) view;
        RecyclerViewDefaults.apply(this.messagesList);

        // One constraint set per screen state, toggling which views are visible
        ConstraintSnapshot constraints = new ConstraintSnapshot();
        constraints.cloneLayout(this);
        // 0 is View.VISIBLE and 8 is View.GONE in every setVisibility call below.
        constraints.setVisibility(InboxIds.inbox_status_view, 0);
        constraints.setVisibility(InboxIds.inbox_messages_list, 8);
        constraints.setVisibility(InboxIds.inbox_retry_button, 8);
        constraints.setVisibility(InboxIds.inbox_empty_view, 8);
        this.errorState = constraints;

        constraints = new ConstraintSnapshot();
        // Copies the set above, so the list and empty view stay gone; only two views are flipped.
        constraints.cloneSet(this.errorState);
        constraints.setVisibility(InboxIds.inbox_retry_button, 0);
        constraints.setVisibility(InboxIds.inbox_status_view, 8);
        this.loadingState = constraints;

        constraints = new ConstraintSnapshot();
        // Built from the layout again, not from the sets above, so no visibility from those sets
        // carries over.
        constraints.cloneLayout(this);
        constraints.setVisibility(InboxIds.inbox_messages_list, 0);
        constraints.setVisibility(InboxIds.inbox_empty_view, 8);
        constraints.setVisibility(InboxIds.inbox_retry_button, 8);
        constraints.setVisibility(InboxIds.inbox_status_view, 8);
        this.contentState = constraints;

        constraints = new ConstraintSnapshot();
        // Inherits retry button and status view gone from contentState; only the list and empty
        // view swap.
        constraints.cloneSet(this.contentState);
        constraints.setVisibility(InboxIds.inbox_empty_view, 0);
        constraints.setVisibility(InboxIds.inbox_messages_list, 8);
        this.emptyState = constraints;
    }

    public InboxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
