/*
 * Creates ConnectClientImpl objects for injection. Each get() resolves a Cosmonaut and an RxRouter
 * from the two held providers and passes them, in that order, to the constructor through
 * newInstance. The static create and newInstance methods let callers wire up providers or build an
 * instance directly.
 */
package com.spotify.cosmos.connect.impl;

import com.spotify.cosmos.android.cosmonaut.Cosmonaut;
import com.spotify.cosmos.router.RxRouter;

import unnamed.Factory;
import unnamed.Provider;

public final class ConnectClientImpl_Factory implements Factory<ConnectClientImpl> {
  private final Provider<Cosmonaut> cosmonautProvider;

  private final Provider<RxRouter> rxRouterProvider;

  public ConnectClientImpl_Factory(
      Provider<Cosmonaut> cosmonautProvider, Provider<RxRouter> rxRouterProvider) {
    this.cosmonautProvider = cosmonautProvider;
    this.rxRouterProvider = rxRouterProvider;
  }

  @Override
  public ConnectClientImpl get() {
    // Builds a new client on every call, with no caching between calls.
    return newInstance(cosmonautProvider.get(), rxRouterProvider.get());
  }

  public static ConnectClientImpl_Factory create(
      Provider<Cosmonaut> cosmonautProvider, Provider<RxRouter> rxRouterProvider) {
    return new ConnectClientImpl_Factory(cosmonautProvider, rxRouterProvider);
  }

  public static ConnectClientImpl newInstance(Cosmonaut cosmonaut, RxRouter rxRouter) {
    return new ConnectClientImpl(cosmonaut, rxRouter);
  }
}
