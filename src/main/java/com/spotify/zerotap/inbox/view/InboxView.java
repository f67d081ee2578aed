package com.spotify.zerotap.inbox.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import unnamed.InboxAdapter;
import unnamed.InboxIds;
import unnamed.InboxLayouts;
import unnamed.InboxModel;
import unnamed.SnackbarStyle;
import unnamed.StationShownListenerAdapter;
import unnamed.StationStrings;
import unnamed.ViewUtils;
import unnamed.l9;
import unnamed.q98;
import unnamed.s78;

/**
 * Inbox view, for displaying three different states - loading, error or stations.
 * Use {@link #release()} to release view on teardown.
 */
public final class InboxView extends ConstraintLayout {

    public View loadingView; //'loading view' is shown while loading
    public Button retryButton; //'retry button' is shown in the error state
    public View emptyInboxView; //'empty inbox view' is shown when there are no stations in the feed
    public Toolbar toolbar;

    public Snackbar snackbar;

    /**
     * Created with the view so bindListeners and release can use it before any state is rendered.
     */
    public InboxAdapter adapter = new InboxAdapter();

    public InboxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public InboxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), InboxLayouts.inbox_view, this);

        loadingView = l9.i0(this, InboxIds.inbox_loading);
        retryButton = (Button) l9.i0(this, InboxIds.inbox_retry_button);
        emptyInboxView = l9.i0(this, InboxIds.empty_inbox);
        toolbar = (Toolbar) l9.i0(this, InboxIds.inbox_toolbar);
        ViewUtils.setUpToolbar(toolbar);
        RecyclerView v = (RecyclerView) l9.i0(this, InboxIds.inbox_messages_list);
        // With no item animator, list updates appear without change animations.
        v.setItemAnimator(null);
        v.setAdapter(adapter);
    }

    /**
     * Bind the logic of the inbox to the view.
     *
     * @param pageListeners The {@link PageListeners} that can respond to inbox level interactions.
     * @param messageViewHolderCallback The {@link InboxAdapter.MessageViewHolderCallback} passed on to the
     *                                  message list.
     */
    public final void bindListeners(PageListeners pageListeners,
                                    InboxAdapter.MessageViewHolderCallback messageViewHolderCallback) {
        retryButton.setOnClickListener(pageListeners.retryClickListener());
        toolbar.setOnClickListener(pageListeners.toolbarClickListener());
        adapter.setMessageViewHolderCallback(messageViewHolderCallback);
    }

    /**
     * Disconnect the toolbar listener and the viewholder callback from the view.
     */
    public final void release() {
        toolbar.setOnClickListener(null);
        // A snackbar exists only after showError has run.
        if (snackbar != null) {
            snackbar.t();
        }
        // Clearing the callback means the adapter no longer refers to the caller after teardown.
        adapter.setMessageViewHolderCallback(null);
    }

    @SuppressLint("WrongConstant")
    public final void showError() {
        // Keeps the current snackbar unless H() returns false for it. Otherwise a new one is made,
        // styled, and then Q() is called on it.
        if (snackbar == null || !snackbar.H()) {
            snackbar = Snackbar.make(this, StationStrings.station_card_start_station_error, SnackbarStyle.DURATION);
            SnackbarStyle.apply(snackbar);
            snackbar.Q();
        }
    }

    /**
     * Set the passed in listener to be notified when a station is shown to the user.
     */
    public final void setStationShownListener(q98<? super String, ? super Integer, s78> listener) {
        // The listener is wrapped so the adapter receives it in its own listener type.
        adapter.setStationShownListener(new StationShownListenerAdapter(listener));
    }


    /**
     * Render the given model {@link InboxModel}.
     *
     * @param model {@link InboxModel} to render.
     */
    public final void renderState(InboxModel model)
    {
        // Each handled state sets both loadingView and retryButton. A model matching no branch
        // leaves every view unchanged.
        if (model instanceof InboxModel.Error) {
            emptyInboxView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            retryButton.setVisibility(View.VISIBLE);
        } else if (model instanceof InboxModel.Loading) {
            emptyInboxView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.GONE);
        } else if (model instanceof InboxModel.Loaded) {
            loadingView.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
            // Loading and error hide emptyInboxView. An empty list is also passed to G(), so the
            // adapter drops its previous items.
            if(((InboxModel.Loaded) model).messages().isEmpty()) {
                emptyInboxView.setVisibility(View.VISIBLE);
                adapter.G(((InboxModel.Loaded) model).messages());
            } else {
                emptyInboxView.setVisibility(View.GONE);
                adapter.G(((InboxModel.Loaded) model).messages());
            }
        }
    }

    /**
     * A class to respond to the inbox view events.
     */
    public interface PageListeners {

        /**
         * Respond to clicks on the retry button.
         */
        View.OnClickListener retryClickListener();

        /**
         * Respond to clicks on the toolbar.
         */
        View.OnClickListener toolbarClickListener();
    }
}
