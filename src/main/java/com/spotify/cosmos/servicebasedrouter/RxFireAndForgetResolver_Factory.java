/*
 * Produces RxFireAndForgetResolver objects by reading the stored RxRouter provider on each get and
 * passing its value to newInstance. Every get returns a new resolver.
 */
package com.spotify.cosmos.servicebasedrouter;

import com.spotify.cosmos.rxrouter.RxRouter;

import unnamed.ValueFactory;
import unnamed.ValueProvider;

public final class RxFireAndForgetResolver_Factory implements ValueFactory<RxFireAndForgetResolver> {
  private final ValueProvider<RxRouter> rxRouterProvider;

  public RxFireAndForgetResolver_Factory(ValueProvider<RxRouter> rxRouterProvider) {
    this.rxRouterProvider = rxRouterProvider;
  }

  /**
   * Gives the same result as the public constructor and only stores the provider.
   */
  public static RxFireAndForgetResolver_Factory create(ValueProvider<RxRouter> rxRouterProvider) {
    return new RxFireAndForgetResolver_Factory(rxRouterProvider);
  }

  public static RxFireAndForgetResolver newInstance(RxRouter rxRouter) {
    return new RxFireAndForgetResolver(rxRouter);
  }

  @Override
  public RxFireAndForgetResolver get() {
    return newInstance(rxRouterProvider.get());
  }
}
