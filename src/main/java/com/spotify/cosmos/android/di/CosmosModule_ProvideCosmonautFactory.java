/*
 * Adapts CosmosModule.provideCosmonaut to a Factory. The static create wraps an
 * ObjectMapperFactory provider, and get reads it and delegates to the static provideCosmonaut,
 * which calls the module method along with a fixed message.
 */
package com.spotify.cosmos.android.di;

import com.spotify.cosmos.android.cosmonaut.Cosmonaut;

import unnamed.Factory;
import unnamed.ObjectMapperFactory;
import unnamed.Preconditions;
import unnamed.Provider;

public final class CosmosModule_ProvideCosmonautFactory implements Factory<Cosmonaut> {
  private final Provider<ObjectMapperFactory> objectMapperFactoryProvider;

  public CosmosModule_ProvideCosmonautFactory(
      Provider<ObjectMapperFactory> objectMapperFactoryProvider) {
    this.objectMapperFactoryProvider = objectMapperFactoryProvider;
  }

  /**
   * Nothing is cached: every call builds a new ObjectMapper, a new converter list and a new
   * Cosmonaut through the module method.
   */
  @Override
  public Cosmonaut get() {
    return provideCosmonaut(objectMapperFactoryProvider.get());
  }

  public static CosmosModule_ProvideCosmonautFactory create(
      Provider<ObjectMapperFactory> objectMapperFactoryProvider) {
    return new CosmosModule_ProvideCosmonautFactory(objectMapperFactoryProvider);
  }

  public static Cosmonaut provideCosmonaut(ObjectMapperFactory objectMapperFactory) {
    return Preconditions.a(
        CosmosModule.provideCosmonaut(objectMapperFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
