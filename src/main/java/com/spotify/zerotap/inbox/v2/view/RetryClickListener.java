package com.spotify.zerotap.inbox.v2.view;

import android.view.View;

import unnamed.Action0;

public final class RetryClickListener implements View.OnClickListener {
    /**
     * May be null; clicks are then ignored.
     */
    public final Action0 listener;

    @Override
    public final void onClick(View view) {
        Action0 listener = this.listener;
        if (listener != null) {
            listener.invoke();
        }
    }

    public RetryClickListener(Action0 listener) {
        this.listener = listener;
    }
}
