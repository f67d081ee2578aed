/*
 * Builds CosmosServiceRxRouterFactoryImpl objects for dependency injection. It keeps two
 * providers, and on each get it pulls a Context and a CosmosServiceIntentBuilder from them and
 * passes both to the constructor. The static create wraps providers in this factory. newInstance
 * skips providers and constructs directly from values the caller already has.
 */
package com.spotify.cosmos.router.internal;

import android.content.Context;

import com.spotify.cosmos.android.CosmosServiceIntentBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CosmosServiceRxRouterFactoryImpl_Factory
    implements Factory<CosmosServiceRxRouterFactoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CosmosServiceIntentBuilder> cosmosServiceIntentBuilderProvider;

  public CosmosServiceRxRouterFactoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CosmosServiceIntentBuilder> cosmosServiceIntentBuilderProvider) {
    this.contextProvider = contextProvider;
    this.cosmosServiceIntentBuilderProvider = cosmosServiceIntentBuilderProvider;
  }

  /**
   * Both providers are asked again on every call, so whether instances share one Context or
   * builder depends on how those providers are scoped, not on this class.
   */
  @Override
  public CosmosServiceRxRouterFactoryImpl get() {
    return new CosmosServiceRxRouterFactoryImpl(
        contextProvider.get(), cosmosServiceIntentBuilderProvider.get());
  }

  public static CosmosServiceRxRouterFactoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CosmosServiceIntentBuilder> cosmosServiceIntentBuilderProvider) {
    return new CosmosServiceRxRouterFactoryImpl_Factory(
        contextProvider, cosmosServiceIntentBuilderProvider);
  }

  public static CosmosServiceRxRouterFactoryImpl newInstance(
      Context context, CosmosServiceIntentBuilder cosmosServiceIntentBuilder) {
    return new CosmosServiceRxRouterFactoryImpl(context, cosmosServiceIntentBuilder);
  }
}
