/*
 * Supplies CosmosServiceRxRouterProvider by reading a CosmosServiceRxRouterFactory from its single
 * provider on each get and handing it to the constructor. create wraps a provider, and newInstance
 * builds directly from a factory the caller already holds.
 */
package com.spotify.cosmos.router.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CosmosServiceRxRouterProvider_Factory
    implements Factory<CosmosServiceRxRouterProvider> {
  private final Provider<CosmosServiceRxRouterFactory> factoryProvider;

  public CosmosServiceRxRouterProvider_Factory(
      Provider<CosmosServiceRxRouterFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * A new provider object is built on every call, and nothing is cached here.
   */
  @Override
  public CosmosServiceRxRouterProvider get() {
    return new CosmosServiceRxRouterProvider(factoryProvider.get());
  }

  public static CosmosServiceRxRouterProvider_Factory create(
      Provider<CosmosServiceRxRouterFactory> factoryProvider) {
    return new CosmosServiceRxRouterProvider_Factory(factoryProvider);
  }

  public static CosmosServiceRxRouterProvider newInstance(CosmosServiceRxRouterFactory factory) {
    return new CosmosServiceRxRouterProvider(factory);
  }
}
