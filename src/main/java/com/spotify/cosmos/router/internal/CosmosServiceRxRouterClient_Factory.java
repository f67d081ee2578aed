/*
 * Builds CosmosServiceRxRouterClient instances for dependency injection. Each get() pulls a
 * Context and an intent builder from the held Providers and passes them to newInstance. The static
 * factory methods also let same-package code construct the client, whose constructor is
 * package-private.
 */
package com.spotify.cosmos.router.internal;

import android.content.Context;

import com.spotify.cosmos.android.CosmosServiceIntentBuilder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CosmosServiceRxRouterClient_Factory
    implements Factory<CosmosServiceRxRouterClient> {
  private final Provider<Context> contextProvider;

  private final Provider<CosmosServiceIntentBuilder> cosmosServiceIntentBuilderProvider;

  public CosmosServiceRxRouterClient_Factory(
      Provider<Context> contextProvider,
      Provider<CosmosServiceIntentBuilder> cosmosServiceIntentBuilderProvider) {
    this.contextProvider = contextProvider;
    this.cosmosServiceIntentBuilderProvider = cosmosServiceIntentBuilderProvider;
  }

  @Override
  public CosmosServiceRxRouterClient get() {
    // Fresh dependencies and a new client are created on every call, so two injections do not
    // share binding state.
    return newInstance(contextProvider.get(), cosmosServiceIntentBuilderProvider.get());
  }

  public static CosmosServiceRxRouterClient_Factory create(
      Provider<Context> contextProvider,
      Provider<CosmosServiceIntentBuilder> cosmosServiceIntentBuilderProvider) {
    return new CosmosServiceRxRouterClient_Factory(contextProvider, cosmosServiceIntentBuilderProvider);
  }

  public static CosmosServiceRxRouterClient newInstance(
      Context context, CosmosServiceIntentBuilder cosmosServiceIntentBuilder) {
    // Works because this factory sits in the client's package and can reach its package-private
    // constructor.
    return new CosmosServiceRxRouterClient(context, cosmosServiceIntentBuilder);
  }
}
