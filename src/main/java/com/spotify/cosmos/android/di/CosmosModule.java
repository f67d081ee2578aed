/*
 * Declares the wiring for the Cosmos layer. Three abstract methods map implementation classes onto
 * the interfaces they satisfy, and two static methods build an RxResolver and a Cosmonaut. The
 * static methods are called by the CosmosModule_Provide factory classes, which pass in values read
 * from their providers.
 */
package com.spotify.cosmos.android.di;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;
import com.spotify.cosmos.android.FireAndForgetResolver;
import com.spotify.cosmos.android.RxCosmos;
import com.spotify.cosmos.android.RxFireAndForgetResolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxResolverImpl;
import com.spotify.cosmos.android.cosmonaut.Cosmonaut;
import com.spotify.cosmos.android.cosmonaut.atoms.converter.ByteArrayConverters;
import com.spotify.cosmos.android.cosmonaut.atoms.converter.Converter;
import com.spotify.cosmos.android.cosmonaut.atoms.converter.JacksonConverters;
import com.spotify.cosmos.android.cosmonaut.atoms.converter.ProtoConverters;
import com.spotify.cosmos.android.cosmonaut.atoms.converter.StringConverters;
import com.spotify.cosmos.router.RxRouterProvider;
import com.spotify.cosmos.router.internal.CosmosServiceRxRouterFactory;
import com.spotify.cosmos.router.internal.CosmosServiceRxRouterFactoryImpl;
import com.spotify.cosmos.router.internal.CosmosServiceRxRouterProvider;

import unnamed.ObjectMapperFactory;
import unnamed.ResolverScheduler;

public interface CosmosModule {

  RxRouterProvider bindRxRouterProvider(
      CosmosServiceRxRouterProvider cosmosServiceRxRouterProvider);

  CosmosServiceRxRouterFactory bindRxRouterFactory(
      CosmosServiceRxRouterFactoryImpl cosmosServiceRxRouterFactoryImpl);

  FireAndForgetResolver bindRxFireAndForgetResolver(
      RxFireAndForgetResolver rxFireAndForgetResolver);

  /**
   * Both schedulers share the ResolverScheduler type, so only parameter position separates them:
   * the first goes to the router obtained from RxCosmos, the second to RxResolverImpl.
   */
  static RxResolver provideRxResolver(Context context,
                                      RxCosmos rxCosmos,
                                      ResolverScheduler mainScheduler,
                                      ResolverScheduler ioScheduler) {
    return new RxResolverImpl(rxCosmos.getRouter(context, mainScheduler), ioScheduler);
  }

  static Cosmonaut provideCosmonaut(ObjectMapperFactory objectMapperFactory) {
    // Disabling FAIL_ON_UNKNOWN_PROPERTIES lets Jackson skip JSON fields the target class lacks
    // instead of throwing, matching the mapper that RxTypedResolverFactory builds.
    ObjectMapper objectMapper = objectMapperFactory.a()
        .a(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .a();

    // JacksonConverters accepts any type its mapper can serialize or deserialize, a wider net than
    // the other three, and it is listed last; the list cannot be changed once built.
    ImmutableList<Converter.Factory> converterFactories = ImmutableList.<Converter.Factory>g()
        .c(new ByteArrayConverters())
        .c(new StringConverters())
        .c(new ProtoConverters())
        .c(new JacksonConverters(objectMapper))
        .a();

    return new Cosmonaut(converterFactories);
  }

}
