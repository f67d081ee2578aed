/*
 * Abstracts how CosmosServiceRxRouter instances are made, so the provider can be given any source.
 */
package com.spotify.cosmos.router.internal;

public interface CosmosServiceRxRouterFactory {
    CosmosServiceRxRouter create();
}
