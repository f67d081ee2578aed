package com.spotify.cosmos.router.internal;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the maker's cosmos router library (not in the tree), written from its caller: keeps
 * a router bound to the cosmos service while its lifecycle is started.
 */
class RouterLifecycleObserver implements LifecycleEventObserver {
    private final CosmosServiceRxRouter mRouter;

    RouterLifecycleObserver(CosmosServiceRxRouter router) {
        mRouter = router;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            mRouter.start();
        } else if (event == Lifecycle.Event.ON_STOP) {
            mRouter.stop();
        }
    }
}
