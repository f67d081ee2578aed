package com.spotify.cosmos.android;

import android.os.Handler;

import com.spotify.cosmos.router.Response;

/**
 * Stand-in for the maker's cosmos library (not in the tree), written from its callers: receives
 * the responses (or the error) of one resolve call on the router; the handler, if any, is the
 * thread the owner wants them on.
 */
public abstract class ResolverCallbackReceiver {
    private final Handler mHandler;

    protected ResolverCallbackReceiver(Handler handler) {
        mHandler = handler;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public abstract void onResolved(Response response);

    public abstract void onError(Throwable throwable);
}
