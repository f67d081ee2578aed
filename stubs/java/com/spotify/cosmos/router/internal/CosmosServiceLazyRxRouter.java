package com.spotify.cosmos.router.internal;

/**
 * Stand-in for the maker's cosmos router library (not in the tree), written from its one caller:
 * a router that connects to the core service on first use; stop() lets go of that connection.
 */
public class CosmosServiceLazyRxRouter {
    public void stop() {
    }
}
