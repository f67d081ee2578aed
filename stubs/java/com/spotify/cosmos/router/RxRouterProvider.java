package com.spotify.cosmos.router;

import androidx.lifecycle.Lifecycle;

/**
 * Stand-in for the maker's cosmos router library (not in the tree), written from its callers:
 * hands out a router that lives as long as the given lifecycle.
 */
public interface RxRouterProvider {
    RxRouter provideWithLifecycle(Lifecycle lifecycle);
}
