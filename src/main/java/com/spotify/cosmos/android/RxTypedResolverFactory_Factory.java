/*
 * Supplies RxTypedResolverFactory instances from three providers to a dependency graph built on
 * dagger.internal.Factory. The static create wraps the providers in a new factory. Its get reads
 * one value from each provider and passes them through newInstance, which only calls the
 * RxTypedResolverFactory constructor.
 */
package com.spotify.cosmos.android;

import dagger.internal.Factory;
import unnamed.ObjectMapperFactory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class RxTypedResolverFactory_Factory implements Factory<RxTypedResolverFactory> {
  private final Provider<RxResolver> rxResolverProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<ObjectMapperFactory> objectMapperFactoryProvider;

  public RxTypedResolverFactory_Factory(
      Provider<RxResolver> rxResolverProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<ObjectMapperFactory> objectMapperFactoryProvider) {
    this.rxResolverProvider = rxResolverProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.objectMapperFactoryProvider = objectMapperFactoryProvider;
  }

  /**
   * Each call reads all three providers and returns a new RxTypedResolverFactory, whose
   * constructor builds its own ObjectMapper, so nothing is cached here.
   */
  @Override
  public RxTypedResolverFactory get() {
    return newInstance(
        rxResolverProvider.get(),
        computationSchedulerProvider.get(),
        objectMapperFactoryProvider.get());
  }

  public static RxTypedResolverFactory_Factory create(
      Provider<RxResolver> rxResolverProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<ObjectMapperFactory> objectMapperFactoryProvider) {
    return new RxTypedResolverFactory_Factory(
        rxResolverProvider, computationSchedulerProvider, objectMapperFactoryProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static RxTypedResolverFactory newInstance(
      RxResolver rxResolver,
      Scheduler computationScheduler,
      ObjectMapperFactory objectMapperFactory) {
    return new RxTypedResolverFactory(rxResolver, computationScheduler, objectMapperFactory);
  }
}
