/*
 * Adapts CosmosModule.provideRxResolver to a Factory over four providers. The static create stores
 * the providers in a new instance. Its get reads each provider once and passes the values to the
 * static provideRxResolver, which forwards them to the module method together with a fixed
 * message.
 */
package com.spotify.cosmos.android.di;

import android.content.Context;

import com.spotify.cosmos.android.RxCosmos;
import com.spotify.cosmos.android.RxResolver;

import unnamed.Factory;
import unnamed.Preconditions;
import unnamed.Provider;
import unnamed.ResolverScheduler;

public final class CosmosModule_ProvideRxResolverFactory implements Factory<RxResolver> {
  private final Provider<Context> contextProvider;

  private final Provider<RxCosmos> rxCosmosProvider;

  /**
   * The main and IO schedulers have the same provider type, so the compiler cannot catch them
   * being passed in swapped order to the constructor or to create.
   */
  private final Provider<ResolverScheduler> mainSchedulerProvider;

  private final Provider<ResolverScheduler> ioSchedulerProvider;

  public CosmosModule_ProvideRxResolverFactory(
      Provider<Context> contextProvider,
      Provider<RxCosmos> rxCosmosProvider,
      Provider<ResolverScheduler> mainSchedulerProvider,
      Provider<ResolverScheduler> ioSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.rxCosmosProvider = rxCosmosProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public RxResolver get() {
    // Argument order must match the module method: the main scheduler feeds the router and the IO
    // scheduler feeds RxResolverImpl. Each call builds a new RxResolverImpl.
    return provideRxResolver(
        contextProvider.get(),
        rxCosmosProvider.get(),
        mainSchedulerProvider.get(),
        ioSchedulerProvider.get());
  }

  public static CosmosModule_ProvideRxResolverFactory create(
      Provider<Context> contextProvider,
      Provider<RxCosmos> rxCosmosProvider,
      Provider<ResolverScheduler> mainSchedulerProvider,
      Provider<ResolverScheduler> ioSchedulerProvider) {
    return new CosmosModule_ProvideRxResolverFactory(
        contextProvider, rxCosmosProvider, mainSchedulerProvider, ioSchedulerProvider);
  }

  public static RxResolver provideRxResolver(
      Context context,
      RxCosmos rxCosmos,
      ResolverScheduler mainScheduler,
      ResolverScheduler ioScheduler) {
    return Preconditions.a(
        CosmosModule.provideRxResolver(context, rxCosmos, mainScheduler, ioScheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
