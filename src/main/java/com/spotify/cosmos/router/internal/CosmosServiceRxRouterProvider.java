/*
 * Supplies lifecycle-bound routers by asking the factory for a new router on each call and
 * registering an observer for it on the given lifecycle.
 */
package com.spotify.cosmos.router.internal;

import androidx.lifecycle.Lifecycle;

import com.spotify.cosmos.router.RxRouter;
import com.spotify.cosmos.router.RxRouterProvider;

public class CosmosServiceRxRouterProvider implements RxRouterProvider {

    private final CosmosServiceRxRouterFactory mRouterFactory;

    public CosmosServiceRxRouterProvider(CosmosServiceRxRouterFactory routerFactory) {
        mRouterFactory = routerFactory;
    }

    @Override
    public RxRouter provideWithLifecycle(Lifecycle lifecycle) {
        CosmosServiceRxRouter router = mRouterFactory.create();
        // Registering the observer ties this new router to the lifecycle's events before the
        // router is returned.
        lifecycle.addObserver(new RouterLifecycleObserver(router));
        return router;
    }
}
