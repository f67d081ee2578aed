/*
 * Builds RxCosmos instances from four injected value providers: context, main scheduler,
 * bind-service observable and intent builder. The constructor and the static create method only
 * store the providers. Each call to get reads one value from every provider, in
 * constructor-argument order, and passes them to newInstance. So every get yields a new RxCosmos,
 * and the providers decide whether their values are shared.
 */
package com.spotify.cosmos.servicebasedrouter;

import android.content.Context;

import io.reactivex.Scheduler;

import unnamed.BindServiceObservable;
import unnamed.ValueFactory;
import unnamed.ValueProvider;

public final class RxCosmos_Factory implements ValueFactory<RxCosmos> {
  private final ValueProvider<Context> contextProvider;

  private final ValueProvider<Scheduler> mainSchedulerProvider;

  private final ValueProvider<BindServiceObservable> bindServiceObservableProvider;

  private final ValueProvider<CosmosServiceIntentBuilder> cosmosServiceIntentBuilderProvider;

  public RxCosmos_Factory(
      ValueProvider<Context> contextProvider,
      ValueProvider<Scheduler> mainSchedulerProvider,
      ValueProvider<BindServiceObservable> bindServiceObservableProvider,
      ValueProvider<CosmosServiceIntentBuilder> cosmosServiceIntentBuilderProvider) {
    this.contextProvider = contextProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.bindServiceObservableProvider = bindServiceObservableProvider;
    this.cosmosServiceIntentBuilderProvider = cosmosServiceIntentBuilderProvider;
  }

  public static RxCosmos_Factory create(
      ValueProvider<Context> contextProvider,
      ValueProvider<Scheduler> mainSchedulerProvider,
      ValueProvider<BindServiceObservable> bindServiceObservableProvider,
      ValueProvider<CosmosServiceIntentBuilder> cosmosServiceIntentBuilderProvider) {
    return new RxCosmos_Factory(
        contextProvider, mainSchedulerProvider, bindServiceObservableProvider, cosmosServiceIntentBuilderProvider);
  }

  /**
   * Builds the object directly without providers, for callers that already hold the four values.
   */
  public static RxCosmos newInstance(Context c, Scheduler mainScheduler, BindServiceObservable bindServiceObservable, CosmosServiceIntentBuilder cosmosServiceIntentBuilder) {
    return new RxCosmos(c, mainScheduler, bindServiceObservable, cosmosServiceIntentBuilder) ;
  }

  @Override
  public RxCosmos get() {
    // Provider get calls run on every request, so a failing provider makes this call fail before
    // any RxCosmos is built.
    return newInstance(
        contextProvider.get(),
            mainSchedulerProvider.get(),
            bindServiceObservableProvider.get(),
            cosmosServiceIntentBuilderProvider.get());
  }
}
