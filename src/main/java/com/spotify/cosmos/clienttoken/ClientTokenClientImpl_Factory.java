/*
 * Creates ClientTokenClientImpl objects from two providers, one for a w and one for a Cosmonaut.
 * The static create and newInstance methods give other ways to build the factory or the client.
 */
package com.spotify.cosmos.clienttoken;

import com.spotify.cosmos.cosmonaut.Cosmonaut;

import io.reactivex.w;

import unnamed.ml8;
import unnamed.vd8;

public final class ClientTokenClientImpl_Factory implements vd8<ClientTokenClientImpl> {
  private final ml8<w> schedulerProvider;

  private final ml8<Cosmonaut> cosmonautProvider;

  public ClientTokenClientImpl_Factory(
      ml8<w> schedulerProvider, ml8<Cosmonaut> cosmonautProvider) {
    this.schedulerProvider = schedulerProvider;
    this.cosmonautProvider = cosmonautProvider;
  }

  @Override
  public ClientTokenClientImpl get() {
    // Both providers are read on each call, not in the constructor, so every get() makes a new
    // client from what the providers return at that moment.
    return newInstance(schedulerProvider.get(), cosmonautProvider.get());
  }

  public static ClientTokenClientImpl_Factory create(ml8<w> schedulerProvider, ml8<Cosmonaut> cosmonautProvider) {
    return new ClientTokenClientImpl_Factory(schedulerProvider, cosmonautProvider);
  }

  /**
   * Takes values that are already resolved and does not use any provider.
   */
  public static ClientTokenClientImpl newInstance(w scheduler, Cosmonaut cosmonaut) {
    return new ClientTokenClientImpl(scheduler, cosmonaut);
  }
}
