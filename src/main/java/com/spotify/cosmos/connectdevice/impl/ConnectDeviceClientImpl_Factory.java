/*
 * Creates ConnectDeviceClientImpl objects for injection. Each get() resolves the cosmos client
 * from its provider and hands it to newInstance, which calls the constructor.
 */
package com.spotify.cosmos.connectdevice.impl;

import unnamed.Factory;
import unnamed.Provider;

public final class ConnectDeviceClientImpl_Factory implements Factory<ConnectDeviceClientImpl> {
  private final Provider<ConnectDeviceCosmosClient> clientProvider;

  public ConnectDeviceClientImpl_Factory(Provider<ConnectDeviceCosmosClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ConnectDeviceClientImpl get() {
    // No instance is kept, so each call builds a separate client around whatever the provider
    // returns.
    return newInstance(clientProvider.get());
  }

  public static ConnectDeviceClientImpl_Factory create(
      Provider<ConnectDeviceCosmosClient> clientProvider) {
    return new ConnectDeviceClientImpl_Factory(clientProvider);
  }

  public static ConnectDeviceClientImpl newInstance(ConnectDeviceCosmosClient client) {
    return new ConnectDeviceClientImpl(client);
  }
}
