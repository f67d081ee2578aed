/*
 * Adapts a nullable Kotlin Function0 to a click listener: a click invokes the function if it is
 * present and otherwise does nothing.
 */
package com.spotify.zerotap.inbox.v2.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryClickListener implements View.OnClickListener {
    public final Function0<Unit> listener;

    @Override
    public final void onClick(View view) {
        Function0<Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke();
        }
    }

    public RetryClickListener(Function0<Unit> listener) {
        this.listener = listener;
    }
}
